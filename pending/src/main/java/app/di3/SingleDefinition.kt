/*
 * Builds one singleton object per call, chosen by the index given at construction, and returns it
 * as Any. Each call to invoke pulls its inputs from the given DefinitionScope through get, keyed
 * by class and an optional NamedQualifier, so every dependency used here must already be
 * registered in that scope. Indices 0 to 6 build data stores through DefinitionFactory.single,
 * indices 7 and 12 construct serializers directly, and indices 8 to 11 and 13 wrap store handles
 * picked by qualifier. The other branches read SolroroDatabase from the scope, and index 24 is the
 * one that builds it. The params argument is never read.
 */
package app.di3

import android.content.Context
import androidx.room.Room
import app.coroutines.ContinuationDispatcher
import app.coroutines.CoroutineBuilders
import app.coroutines.CoroutineScope
import app.di.ProviderInitializer
import app.flow3.ArtistThemesSerializer
import app.flow5.DerivedDataHolder
import app.preferences.AppPreferences
import app.storage.DatabaseHolder
import app.user.DataSources
import app.user.PasstivalInfoSerializer
import app.user.UserDataRepository
import app.user.UserProfileSerializer
import app.user.UserStatusSerializer
import ad.settings.AdSettingsProtoSerializer
import corporation.CorporationInfoSerializer
import corporation.DataRepository
import data.currency.CurrenciesSerializer
import datastore.DataStoreHandle
import datastore.DefinitionFactory
import functions.SuspendFunction2
import kr.landebex.solroro.core.database.SolroroDatabase
import parameter.DiParams
import punch.status.PunchStatusProtoSerializer
import qualifier.NamedQualifier
import scope.DefinitionScope

// Singleton definitions, picked by index
class SingleDefinition(val index: Int) : SuspendFunction2<DefinitionScope, DiParams, Any> {

    /**
     * The first argument is discarded, so this behaves exactly like SingleDefinition(index).
     */
    constructor(ignored: Any?, index: Int) : this(index)

    /**
     * The with(scope) block lets each unqualified get call resolve against the scope passed in.
     * The result is typed Any, so the caller must know which type each index yields and cast to
     * it.
     */
    override fun invoke(scope: DefinitionScope, params: DiParams): Any = with(scope) {
        // Any index outside 0 to 28, including negatives, reaches the else branch. For example,
        // index 29 and index -1 both return the result of C().
        when (index) {
            0 -> {
                val context = get<Context>(Context::class, null)
                // These qualifier strings must match, character for character, the names under
                // which the dispatcher and scope were registered, or the lookup will not find
                // those bindings.
                val ioDispatcher = get<ContinuationDispatcher>(ContinuationDispatcher::class, NamedQualifier("kr.landebex.solroro.core.common.di.IoDispatcher"))
                val appScope = get<CoroutineScope>(CoroutineScope::class, NamedQualifier("kr.landebex.solroro.core.common.di.ApplicationCoroutineScope"))
                val serializer = get<AdSettingsProtoSerializer>(AdSettingsProtoSerializer::class, null)
                // Indices 0 to 6 all follow this shape. They differ only in the serializer type
                // and the integer passed to ProviderInitializer, while the null, the trailing 6
                // and the combined application-scope-plus-IO context stay the same in all seven.
                DefinitionFactory.single(serializer, null, CoroutineBuilders.create(appScope.coroutineContext + ioDispatcher), ProviderInitializer(context, 14), 6)
            }
            1 -> {
                val context = get<Context>(Context::class, null)
                val ioDispatcher = get<ContinuationDispatcher>(ContinuationDispatcher::class, NamedQualifier("kr.landebex.solroro.core.common.di.IoDispatcher"))
                val appScope = get<CoroutineScope>(CoroutineScope::class, NamedQualifier("kr.landebex.solroro.core.common.di.ApplicationCoroutineScope"))
                val serializer = get<UserStatusSerializer>(UserStatusSerializer::class, null)
                // Same shape as index 0, but with the user status serializer and 10 passed to
                // ProviderInitializer.
                DefinitionFactory.single(serializer, null, CoroutineBuilders.create(appScope.coroutineContext + ioDispatcher), ProviderInitializer(context, 10), 6)
            }
            2 -> {
                val context = get<Context>(Context::class, null)
                val ioDispatcher = get<ContinuationDispatcher>(ContinuationDispatcher::class, NamedQualifier("kr.landebex.solroro.core.common.di.IoDispatcher"))
                val appScope = get<CoroutineScope>(CoroutineScope::class, NamedQualifier("kr.landebex.solroro.core.common.di.ApplicationCoroutineScope"))
                val serializer = get<CurrenciesSerializer>(CurrenciesSerializer::class, null)
                // Same shape, with the currencies serializer and 7.
                DefinitionFactory.single(serializer, null, CoroutineBuilders.create(appScope.coroutineContext + ioDispatcher), ProviderInitializer(context, 7), 6)
            }
            3 -> {
                val context = get<Context>(Context::class, null)
                val ioDispatcher = get<ContinuationDispatcher>(ContinuationDispatcher::class, NamedQualifier("kr.landebex.solroro.core.common.di.IoDispatcher"))
                val appScope = get<CoroutineScope>(CoroutineScope::class, NamedQualifier("kr.landebex.solroro.core.common.di.ApplicationCoroutineScope"))
                val serializer = get<CorporationInfoSerializer>(CorporationInfoSerializer::class, null)
                // Same shape, with the corporation info serializer and 9.
                DefinitionFactory.single(serializer, null, CoroutineBuilders.create(appScope.coroutineContext + ioDispatcher), ProviderInitializer(context, 9), 6)
            }
            4 -> {
                val context = get<Context>(Context::class, null)
                val ioDispatcher = get<ContinuationDispatcher>(ContinuationDispatcher::class, NamedQualifier("kr.landebex.solroro.core.common.di.IoDispatcher"))
                val appScope = get<CoroutineScope>(CoroutineScope::class, NamedQualifier("kr.landebex.solroro.core.common.di.ApplicationCoroutineScope"))
                val serializer = get<ArtistThemesSerializer>(ArtistThemesSerializer::class, null)
                // Same shape, with the artist themes serializer and 6.
                DefinitionFactory.single(serializer, null, CoroutineBuilders.create(appScope.coroutineContext + ioDispatcher), ProviderInitializer(context, 6), 6)
            }
            5 -> {
                val context = get<Context>(Context::class, null)
                val ioDispatcher = get<ContinuationDispatcher>(ContinuationDispatcher::class, NamedQualifier("kr.landebex.solroro.core.common.di.IoDispatcher"))
                val appScope = get<CoroutineScope>(CoroutineScope::class, NamedQualifier("kr.landebex.solroro.core.common.di.ApplicationCoroutineScope"))
                val serializer = get<PasstivalInfoSerializer>(PasstivalInfoSerializer::class, null)
                // Same shape, with the passtival info serializer and 12.
                DefinitionFactory.single(serializer, null, CoroutineBuilders.create(appScope.coroutineContext + ioDispatcher), ProviderInitializer(context, 12), 6)
            }
            6 -> {
                val context = get<Context>(Context::class, null)
                val ioDispatcher = get<ContinuationDispatcher>(ContinuationDispatcher::class, NamedQualifier("kr.landebex.solroro.core.common.di.IoDispatcher"))
                val appScope = get<CoroutineScope>(CoroutineScope::class, NamedQualifier("kr.landebex.solroro.core.common.di.ApplicationCoroutineScope"))
                val serializer = get<PunchStatusProtoSerializer>(PunchStatusProtoSerializer::class, null)
                // Same shape, with the punch status serializer and 11.
                DefinitionFactory.single(serializer, null, CoroutineBuilders.create(appScope.coroutineContext + ioDispatcher), ProviderInitializer(context, 11), 6)
            }
            7 -> {
                // Takes no dependencies from the scope and constructs a fresh serializer each time
                // this branch runs.
                UserProfileSerializer()
            }
            8 -> {
                // Every store handle shares the type DataStoreHandle, so only the qualifier
                // decides which store AppPreferences receives.
                AppPreferences(get(DataStoreHandle::class, NamedQualifier("kr.landebex.solroro.core.datastore.di.AppPreferences")))
            }
            9 -> {
                // The three handles are passed by position: user preferences, then passtival info,
                // then user status. Swapping two qualifiers would still compile, because all three
                // have the same type, but it would feed the wrong store into each slot.
                UserDataRepository(get(DataStoreHandle::class, NamedQualifier("kr.landebex.solroro.core.datastore.di.UserPreferences")), get(DataStoreHandle::class, NamedQualifier("kr.landebex.solroro.core.datastore.di.annotation.PasstivalInfoDataStore")), get(DataStoreHandle::class, NamedQualifier("kr.landebex.solroro.core.datastore.di.annotation.UserStatusDataStore")))
            }
            10 -> {
                // Receives the handle registered under the user profile store qualifier.
                DataSources(get(DataStoreHandle::class, NamedQualifier("kr.landebex.solroro.core.datastore.di.annotation.UserProfileDataStore")))
            }
            11 -> {
                // Receives the handle registered under the corporation info store qualifier.
                DataRepository(get(DataStoreHandle::class, NamedQualifier("kr.landebex.solroro.core.datastore.di.annotation.CorporationInfoDataStore")))
            }
            12 -> {
                // Like index 7, this branch builds a serializer with no scope lookups.
                CorporationInfoSerializer()
            }
            13 -> {
                // Receives the handle registered under the app terms store qualifier.
                DerivedDataHolder(get(DataStoreHandle::class, NamedQualifier("kr.landebex.solroro.core.datastore.di.annotation.AppTermsDataStore")))
            }
            14 -> {
                // This branch and the other database branches look SolroroDatabase up from the
                // scope rather than building it, so they depend on the registration made at index
                // 24.
                get<SolroroDatabase>(SolroroDatabase::class, null).f()
            }
            15 -> {
                get<SolroroDatabase>(SolroroDatabase::class, null).g()
            }
            16 -> {
                // Unlike the neighbouring branches, this one passes the whole database object into
                // DatabaseHolder instead of the result of one of its methods.
                DatabaseHolder(get<SolroroDatabase>(SolroroDatabase::class, null))
            }
            17 -> {
                get<SolroroDatabase>(SolroroDatabase::class, null).d()
            }
            18 -> {
                get<SolroroDatabase>(SolroroDatabase::class, null).e()
            }
            19 -> {
                get<SolroroDatabase>(SolroroDatabase::class, null).k()
            }
            20 -> {
                get<SolroroDatabase>(SolroroDatabase::class, null).l()
            }
            21 -> {
                get<SolroroDatabase>(SolroroDatabase::class, null).b()
            }
            22 -> {
                get<SolroroDatabase>(SolroroDatabase::class, null).c()
            }
            23 -> {
                get<SolroroDatabase>(SolroroDatabase::class, null).v()
            }
            24 -> {
                // All the other database indices resolve SolroroDatabase through this entry, so it
                // must stay registered. Room uses the name as the database file name, so changing
                // it opens a different, empty file.
                Room.databaseBuilder(get<Context>(Context::class, null), SolroroDatabase::class.java, "Solroro.DB").apply { p = false; q = true }.build()
            }
            25 -> {
                // Same lookup pattern, returning the result of w().
                get<SolroroDatabase>(SolroroDatabase::class, null).w()
            }
            26 -> {
                get<SolroroDatabase>(SolroroDatabase::class, null).x()
            }
            27 -> {
                get<SolroroDatabase>(SolroroDatabase::class, null).y()
            }
            28 -> {
                // Same lookup pattern, returning the result of r().
                get<SolroroDatabase>(SolroroDatabase::class, null).r()
            }
            else -> {
                // A new index added without its own branch above lands here and returns C()
                // instead of failing, so every new definition needs an explicit branch before
                // else.
                get<SolroroDatabase>(SolroroDatabase::class, null).C()
            }
        }
    }
}
