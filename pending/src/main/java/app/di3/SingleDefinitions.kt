/*
 * Builds dependency objects on request from a definition scope, one kind of object per branch,
 * chosen by the index each instance is given. Every branch asks the scope for its dependencies by
 * Kotlin class, with a string route key in some lookups and null in the rest. It casts each result
 * to the expected type and passes the values in order to a constructor or factory. Some branches
 * build objects that other branches then fetch by type, so the scope must resolve those bindings
 * before a dependent branch runs. The index is the only state an instance keeps.
 */
package app.di3

import ad.settings.AdSettingsProtoSerializer
import ad.settings.PunchDataStateHolder
import android.content.Context
import app.api.AdApi
import app.api.GiftApi
import api.ItemService
import app.api.MediaApi
import app.api.NoticeApi
import app.api.SolroroApi
import api.RemoteApi
import app.api.RemoteService
import app.api2.CommunityApi
import app.api2.UserApi
import app.coroutines.ContinuationDispatcher
import app.coroutines.CoroutineBuilders
import app.coroutines.CoroutineScope
import data.currency.CurrenciesSerializer
import data.currency.LinkStore
import datastore.DataStoreHandle
import datastore.DefinitionFactory
import functions.SuspendFunction2
import app.di.ProviderInitializer
import injection.DefinitionScope
import kotlin.jvm.internal.Reflection
import app.loader.RecordSource
import localdata.LocalDataRepository
import network.api.QuizDataSource
import network.api.VoteStore
import app.pagecache.VoteRepository
import parameters.DiParams
import app.preferences.AppPreferences
import app.preferences.AppPreferences2
import punch.status.PunchStatusProtoSerializer
import punchstatus.PunchStatusStore
import route.key.StringRouteKey
import app.database.queries.AlbumStatementsE
import app.database.queries.AlbumStatementsF
import app.database.queries.AlbumStatementsG
import app.database.queries.AlbumStatementsH
import app.database.queries.AlbumWriter
import app.database.queries.ArtistStatementsA
import app.database.queries.ArtistStatementsB
import app.database.queries.ArtistStatementsC
import app.database.queries.ArtistStatementsD
import app.database.queries.ArtistStatementsE
import app.database.queries.ArtistStatementsF
import app.database.queries.ArtistStatementsG
import app.database.queries.ArtistStatementsH
import app.database.queries.ArtistStatementsI
import app.database.queries.ArtistStatementsJ
import app.database.queries.ArtistStatementsK
import app.database.queries.ArtistStatementsL
import app.database.queries.ArtistStatementsM
import app.database.queries.ArtistStatementsN
import app.database.queries.ArtistWriter
import app.database.queries.ArtistsFlowQuery
import app.database.queries.FavoriteArtistsDao
import app.database.queries.PhotoPostDao
import app.remote.ActivationSyncRepository
import app.remote.CatalogRemoteSource
import app.remote.DetailRepository
import app.remote.ItemRemoteSource
import app.remote.ItemRepository
import app.remote.ItemSyncer
import app.remote.PermissionHolder
import app.remote.RatesRepository
import app.remote.RemoteCallWrapper
import app.remote.RemoteTransactionService
import app.remote.ShareRepository
import repository.DataRepository
import app.storage.DatabaseHolder
import app.flow5.AppTermsSerializer
import app.flow3.ArtistThemesSerializer
import app.flow3.ThemesRepository
import app.user.DataSources
import app.user.PasstivalInfoSerializer
import app.user.UserDataRepository
import app.user.UserPreferencesKt
import app.user.UserProfileSerializer
import app.user.UserStatusSerializer

/**
 * Every definition uses this one class, and the index set at construction picks the branch for
 * each call. An instance built with index 4 returns a new RatesRepository on each invoke. Any
 * index outside 0 to 28, such as 29 or -1, falls through to the else branch at the end.
 */
class SingleDefinitions(private val index: Int) : SuspendFunction2<DefinitionScope, DiParams, Any> {

   // The first argument is ignored.
   constructor(owner: Any?, index: Int) : this(index)

   /**
    * Returns the built object typed as Any, so the caller has to cast it. The params argument is
    * never read, so every input comes from the scope. If a lookup fails, the exception comes from
    * get. If a lookup returns the wrong type, the cast throws ClassCastException. Either way the
    * branch stops before its constructor runs.
    */
   override fun invoke(scope: DefinitionScope, params: DiParams): Any {
      // Each branch resolves its own dependencies anew on every call. Nothing is reused between
      // calls, not even among branches that ask for the same type, such as AppPreferences or
      // UserDataRepository.
      when (this.index) {
         // Gathers 23 dependencies for DataRepository: the database holder, two album statement
         // objects, fourteen artist statement objects, the photo post DAO, two writers,
         // preferences and two network APIs. The artist statements are fetched and passed in the
         // order C, D, K, L, M, N, G, H, E, F, I, J, A, B, not alphabetically. Each has its own
         // type, so the compiler checks every position; any reordering must still match
         // DataRepository's parameter list.
         0 -> {
            val databaseHolder: DatabaseHolder = scope.get(Reflection.getOrCreateKotlinClass(DatabaseHolder::class.java), null) as DatabaseHolder
            val albumStatementsF: AlbumStatementsF = scope.get(Reflection.getOrCreateKotlinClass(AlbumStatementsF::class.java), null) as AlbumStatementsF
            val albumStatementsE: AlbumStatementsE = scope.get(Reflection.getOrCreateKotlinClass(AlbumStatementsE::class.java), null) as AlbumStatementsE
            val artistStatementsC: ArtistStatementsC = scope.get(Reflection.getOrCreateKotlinClass(ArtistStatementsC::class.java), null) as ArtistStatementsC
            val artistStatementsD: ArtistStatementsD = scope.get(Reflection.getOrCreateKotlinClass(ArtistStatementsD::class.java), null) as ArtistStatementsD
            val photoPostDao: PhotoPostDao = scope.get(Reflection.getOrCreateKotlinClass(PhotoPostDao::class.java), null) as PhotoPostDao
            val artistWriter: ArtistWriter = scope.get(Reflection.getOrCreateKotlinClass(ArtistWriter::class.java), null) as ArtistWriter
            val albumWriter: AlbumWriter = scope.get(Reflection.getOrCreateKotlinClass(AlbumWriter::class.java), null) as AlbumWriter
            val artistStatementsK: ArtistStatementsK = scope.get(Reflection.getOrCreateKotlinClass(ArtistStatementsK::class.java), null) as ArtistStatementsK
            val artistStatementsL: ArtistStatementsL = scope.get(Reflection.getOrCreateKotlinClass(ArtistStatementsL::class.java), null) as ArtistStatementsL
            val artistStatementsM: ArtistStatementsM = scope.get(Reflection.getOrCreateKotlinClass(ArtistStatementsM::class.java), null) as ArtistStatementsM
            val artistStatementsN: ArtistStatementsN = scope.get(Reflection.getOrCreateKotlinClass(ArtistStatementsN::class.java), null) as ArtistStatementsN
            val artistStatementsG: ArtistStatementsG = scope.get(Reflection.getOrCreateKotlinClass(ArtistStatementsG::class.java), null) as ArtistStatementsG
            val artistStatementsH: ArtistStatementsH = scope.get(Reflection.getOrCreateKotlinClass(ArtistStatementsH::class.java), null) as ArtistStatementsH
            val artistStatementsE: ArtistStatementsE = scope.get(Reflection.getOrCreateKotlinClass(ArtistStatementsE::class.java), null) as ArtistStatementsE
            val artistStatementsF: ArtistStatementsF = scope.get(Reflection.getOrCreateKotlinClass(ArtistStatementsF::class.java), null) as ArtistStatementsF
            val artistStatementsI: ArtistStatementsI = scope.get(Reflection.getOrCreateKotlinClass(ArtistStatementsI::class.java), null) as ArtistStatementsI
            val artistStatementsJ: ArtistStatementsJ = scope.get(Reflection.getOrCreateKotlinClass(ArtistStatementsJ::class.java), null) as ArtistStatementsJ
            val artistStatementsA: ArtistStatementsA = scope.get(Reflection.getOrCreateKotlinClass(ArtistStatementsA::class.java), null) as ArtistStatementsA
            val artistStatementsB: ArtistStatementsB = scope.get(Reflection.getOrCreateKotlinClass(ArtistStatementsB::class.java), null) as ArtistStatementsB
            val appPreferences: AppPreferences = scope.get(Reflection.getOrCreateKotlinClass(AppPreferences::class.java), null) as AppPreferences
            val communityApi: CommunityApi = scope.get(Reflection.getOrCreateKotlinClass(CommunityApi::class.java), null) as CommunityApi
            val userApi: UserApi = scope.get(Reflection.getOrCreateKotlinClass(UserApi::class.java), null) as UserApi
            // Arguments go in the same order the locals were fetched.
            return DataRepository(
               databaseHolder,
               albumStatementsF,
               albumStatementsE,
               artistStatementsC,
               artistStatementsD,
               photoPostDao,
               artistWriter,
               albumWriter,
               artistStatementsK,
               artistStatementsL,
               artistStatementsM,
               artistStatementsN,
               artistStatementsG,
               artistStatementsH,
               artistStatementsE,
               artistStatementsF,
               artistStatementsI,
               artistStatementsJ,
               artistStatementsA,
               artistStatementsB,
               appPreferences,
               communityApi,
               userApi
            )
         }
         // Indices 1 and 2 build the same RecordSource type from the same user data repository.
         // They differ only in the integer second argument, 3 here and 2 in the next branch.
         1 -> {
            val userDataRepository: UserDataRepository = scope.get(Reflection.getOrCreateKotlinClass(UserDataRepository::class.java), null) as UserDataRepository
            return RecordSource(userDataRepository, 3)
         }
         2 -> {
            val userDataRepository: UserDataRepository = scope.get(Reflection.getOrCreateKotlinClass(UserDataRepository::class.java), null) as UserDataRepository
            return RecordSource(userDataRepository, 2)
         }
         // Builds VoteRepository from a dispatcher, the database holder, two network sources, the
         // user data sources, preferences, and three album and favorite-artist statement objects.
         3 -> {
            // Passes a string route key instead of null, so the scope returns the dispatcher bound
            // under that key rather than an unqualified one. Indices 7 and 28 and the else branch
            // use the same keyed lookup.
            val ioDispatcher: ContinuationDispatcher = scope.get(Reflection.getOrCreateKotlinClass(ContinuationDispatcher::class.java), StringRouteKey("kr.landebex.solroro.core.common.di.IoDispatcher")) as ContinuationDispatcher
            val databaseHolder: DatabaseHolder = scope.get(Reflection.getOrCreateKotlinClass(DatabaseHolder::class.java), null) as DatabaseHolder
            val voteStore: VoteStore = scope.get(Reflection.getOrCreateKotlinClass(VoteStore::class.java), null) as VoteStore
            val quizDataSource: QuizDataSource = scope.get(Reflection.getOrCreateKotlinClass(QuizDataSource::class.java), null) as QuizDataSource
            val dataSources: DataSources = scope.get(Reflection.getOrCreateKotlinClass(DataSources::class.java), null) as DataSources
            val appPreferences: AppPreferences = scope.get(Reflection.getOrCreateKotlinClass(AppPreferences::class.java), null) as AppPreferences
            val albumStatementsF: AlbumStatementsF = scope.get(Reflection.getOrCreateKotlinClass(AlbumStatementsF::class.java), null) as AlbumStatementsF
            val albumStatementsG: AlbumStatementsG = scope.get(Reflection.getOrCreateKotlinClass(AlbumStatementsG::class.java), null) as AlbumStatementsG
            val favoriteArtistsDao: FavoriteArtistsDao = scope.get(Reflection.getOrCreateKotlinClass(FavoriteArtistsDao::class.java), null) as FavoriteArtistsDao
            val albumStatementsH: AlbumStatementsH = scope.get(Reflection.getOrCreateKotlinClass(AlbumStatementsH::class.java), null) as AlbumStatementsH
            return VoteRepository(
               ioDispatcher,
               databaseHolder,
               voteStore,
               quizDataSource,
               dataSources,
               appPreferences,
               albumStatementsF,
               albumStatementsG,
               favoriteArtistsDao,
               albumStatementsH
            )
         }
         // Needs the ad API and the user data repository, passed in that order.
         4 -> {
            val adApi: AdApi = scope.get(Reflection.getOrCreateKotlinClass(AdApi::class.java), null) as AdApi
            val userDataRepository: UserDataRepository = scope.get(Reflection.getOrCreateKotlinClass(UserDataRepository::class.java), null) as UserDataRepository
            return RatesRepository(adApi, userDataRepository)
         }
         // Uses RemoteApi, the same type index 11 fetches. Index 9 fetches the separate
         // RemoteService type instead.
         5 -> {
            val remoteApi: RemoteApi = scope.get(Reflection.getOrCreateKotlinClass(RemoteApi::class.java), null) as RemoteApi
            val appPreferences: AppPreferences = scope.get(Reflection.getOrCreateKotlinClass(AppPreferences::class.java), null) as AppPreferences
            return RemoteTransactionService(remoteApi, appPreferences)
         }
         // The only dependency is the notice API.
         6 -> {
            val noticeApi: NoticeApi = scope.get(Reflection.getOrCreateKotlinClass(NoticeApi::class.java), null) as NoticeApi
            return DetailRepository(noticeApi)
         }
         // Needs the keyed IO dispatcher plus the API, the user data repository and the
         // preferences, in the order ShareRepository expects them.
         7 -> {
            val ioDispatcher: ContinuationDispatcher = scope.get(Reflection.getOrCreateKotlinClass(ContinuationDispatcher::class.java), StringRouteKey("kr.landebex.solroro.core.common.di.IoDispatcher")) as ContinuationDispatcher
            val solroroApi: SolroroApi = scope.get(Reflection.getOrCreateKotlinClass(SolroroApi::class.java), null) as SolroroApi
            val userDataRepository: UserDataRepository = scope.get(Reflection.getOrCreateKotlinClass(UserDataRepository::class.java), null) as UserDataRepository
            val appPreferences: AppPreferences = scope.get(Reflection.getOrCreateKotlinClass(AppPreferences::class.java), null) as AppPreferences
            return ShareRepository(ioDispatcher, solroroApi, userDataRepository, appPreferences)
         }
         // Builds ItemRepository from the gift API and the user data repository.
         8 -> {
            val giftApi: GiftApi = scope.get(Reflection.getOrCreateKotlinClass(GiftApi::class.java), null) as GiftApi
            val userDataRepository: UserDataRepository = scope.get(Reflection.getOrCreateKotlinClass(UserDataRepository::class.java), null) as UserDataRepository
            return ItemRepository(giftApi, userDataRepository)
         }
         // Wraps RemoteService, a separate type from the RemoteApi used at indices 5 and 11, so
         // the scope needs a binding for each type.
         9 -> {
            val remoteService: RemoteService = scope.get(Reflection.getOrCreateKotlinClass(RemoteService::class.java), null) as RemoteService
            return RemoteCallWrapper(remoteService)
         }
         // Needs a PunchDataStateHolder. Index 16 can build one from a keyed data store handle, so
         // that binding and its handle must be resolvable before this branch succeeds.
         10 -> {
            val mediaApi: MediaApi = scope.get(Reflection.getOrCreateKotlinClass(MediaApi::class.java), null) as MediaApi
            val localDataRepository: LocalDataRepository = scope.get(Reflection.getOrCreateKotlinClass(LocalDataRepository::class.java), null) as LocalDataRepository
            val appPreferences: AppPreferences = scope.get(Reflection.getOrCreateKotlinClass(AppPreferences::class.java), null) as AppPreferences
            val userDataRepository: UserDataRepository = scope.get(Reflection.getOrCreateKotlinClass(UserDataRepository::class.java), null) as UserDataRepository
            val punchDataStateHolder: PunchDataStateHolder = scope.get(Reflection.getOrCreateKotlinClass(PunchDataStateHolder::class.java), null) as PunchDataStateHolder
            return ItemSyncer(mediaApi, localDataRepository, appPreferences, userDataRepository, punchDataStateHolder)
         }
         // Builds CatalogRemoteSource from the unqualified RemoteApi binding.
         11 -> {
            val remoteApi: RemoteApi = scope.get(Reflection.getOrCreateKotlinClass(RemoteApi::class.java), null) as RemoteApi
            return CatalogRemoteSource(remoteApi)
         }
         // Builds ItemRemoteSource from ItemService, which is imported from a different package
         // than the other API types.
         12 -> {
            val itemService: ItemService = scope.get(Reflection.getOrCreateKotlinClass(ItemService::class.java), null) as ItemService
            return ItemRemoteSource(itemService)
         }
         // Fetches the Android Context from the scope like any other dependency, so a Context
         // binding must exist for this branch and for indices 17, 25 and 28 and the else branch.
         13 -> {
            val context: Context = scope.get(Reflection.getOrCreateKotlinClass(Context::class.java), null) as Context
            val appPreferences: AppPreferences = scope.get(Reflection.getOrCreateKotlinClass(AppPreferences::class.java), null) as AppPreferences
            return PermissionHolder(context, appPreferences)
         }
         // Combines the media API with a flow query over artists.
         14 -> {
            val mediaApi: MediaApi = scope.get(Reflection.getOrCreateKotlinClass(MediaApi::class.java), null) as MediaApi
            val artistsFlowQuery: ArtistsFlowQuery = scope.get(Reflection.getOrCreateKotlinClass(ArtistsFlowQuery::class.java), null) as ArtistsFlowQuery
            return ActivationSyncRepository(mediaApi, artistsFlowQuery)
         }
         // Indices 15, 18, 19, 21, 22, 23 and 26 need no dependencies and return a new serializer
         // on every call. The else branch later asks the scope for an AppTermsSerializer, the type
         // this branch builds.
         15 -> {
            return AppTermsSerializer()
         }
         16 -> {
            // Fetches a DataStoreHandle with a route key, so the scope must tell handles of the
            // same class apart by key. Indices 20, 24 and 27 use their own keys.
            val dataStoreHandle: DataStoreHandle = scope.get(Reflection.getOrCreateKotlinClass(DataStoreHandle::class.java), StringRouteKey("kr.landebex.solroro.core.datastore.di.annotation.AdSettingsDataStore")) as DataStoreHandle
            return PunchDataStateHolder(dataStoreHandle)
         }
         // Gets a DataStoreHandle by calling getValue directly on the delegate, with the context
         // as receiver and the first entry of delegatedProperties as the property metadata. This
         // is how Kotlin reads a delegated property. The result is then cast to DataStoreHandle.
         17 -> {
            val context: Context = scope.get(Reflection.getOrCreateKotlinClass(Context::class.java), null) as Context
            return UserPreferencesKt.dataStoreDelegate.getValue(context, UserPreferencesKt.delegatedProperties[0]) as DataStoreHandle
         }
         18 -> {
            return AdSettingsProtoSerializer()
         }
         19 -> {
            return UserStatusSerializer()
         }
         20 -> {
            // The route key here differs from the one at index 16, so PunchStatusStore gets a
            // different handle binding from PunchDataStateHolder's.
            val dataStoreHandle: DataStoreHandle = scope.get(Reflection.getOrCreateKotlinClass(DataStoreHandle::class.java), StringRouteKey("kr.landebex.solroro.core.datastore.di.annotation.PunchStatusDataStore")) as DataStoreHandle
            return PunchStatusStore(dataStoreHandle)
         }
         21 -> {
            return PunchStatusProtoSerializer()
         }
         22 -> {
            return PasstivalInfoSerializer()
         }
         23 -> {
            return CurrenciesSerializer()
         }
         24 -> {
            // LinkStore wraps the handle bound under this branch's route key.
            val dataStoreHandle: DataStoreHandle = scope.get(Reflection.getOrCreateKotlinClass(DataStoreHandle::class.java), StringRouteKey("kr.landebex.solroro.core.datastore.di.annotation.CurrenciesDataStore")) as DataStoreHandle
            return LinkStore(dataStoreHandle)
         }
         // Follows the same pattern as index 17, but reads AppPreferences2's own delegate. Index 0
         // refers to the first entry in AppPreferences2's own delegatedProperties list, not in
         // UserPreferencesKt's.
         25 -> {
            val context: Context = scope.get(Reflection.getOrCreateKotlinClass(Context::class.java), null) as Context
            return AppPreferences2.dataStoreDelegate.getValue(context, AppPreferences2.delegatedProperties[0]) as DataStoreHandle
         }
         26 -> {
            return ArtistThemesSerializer()
         }
         27 -> {
            // Performs the keyed lookup and the cast inline inside the constructor call, with the
            // same effect as fetching into a local first.
            return ThemesRepository(scope.get(Reflection.getOrCreateKotlinClass(DataStoreHandle::class.java), StringRouteKey("kr.landebex.solroro.core.datastore.di.annotation.ArtistThemesDataStore")) as DataStoreHandle)
         }
         // Creates a data store through DefinitionFactory.create, passing a serializer, a null
         // second argument, a coroutine scope, an initializer built from the context and an
         // integer, and a trailing 6. The UserProfileSerializer is fetched from the scope, not
         // constructed here.
         28 -> {
            val context: Context = scope.get(Reflection.getOrCreateKotlinClass(Context::class.java), null) as Context
            val ioDispatcher: ContinuationDispatcher = scope.get(Reflection.getOrCreateKotlinClass(ContinuationDispatcher::class.java), StringRouteKey("kr.landebex.solroro.core.common.di.IoDispatcher")) as ContinuationDispatcher
            // Fetches the application coroutine scope by its route key. The factory call takes
            // only its coroutine context, combined with the dispatcher.
            val applicationScope: CoroutineScope = scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope::class.java), StringRouteKey("kr.landebex.solroro.core.common.di.ApplicationCoroutineScope")) as CoroutineScope
            // The data store runs in the application scope on the IO dispatcher.
            return DefinitionFactory.create(
               scope.get(Reflection.getOrCreateKotlinClass(UserProfileSerializer::class.java), null) as UserProfileSerializer,
               null,
               CoroutineBuilders.createScope(applicationScope.getCoroutineContext().plus(ioDispatcher)),
               ProviderInitializer(context, 8),
               6
            )
         }
         else -> {
            // Catches every index not matched above. It mirrors index 28 with two changes: the
            // serializer comes from the AppTermsSerializer binding, and the ProviderInitializer
            // gets 13 instead of 8. So adding a new index means adding an explicit branch;
            // otherwise that index silently produces this data store.
            val context: Context = scope.get(Reflection.getOrCreateKotlinClass(Context::class.java), null) as Context
            val ioDispatcher: ContinuationDispatcher = scope.get(Reflection.getOrCreateKotlinClass(ContinuationDispatcher::class.java), StringRouteKey("kr.landebex.solroro.core.common.di.IoDispatcher")) as ContinuationDispatcher
            val applicationScope: CoroutineScope = scope.get(Reflection.getOrCreateKotlinClass(CoroutineScope::class.java), StringRouteKey("kr.landebex.solroro.core.common.di.ApplicationCoroutineScope")) as CoroutineScope
            // The factory arguments keep index 28's order, so the two branches differ only in the
            // serializer and the initializer's integer.
            return DefinitionFactory.create(
               scope.get(Reflection.getOrCreateKotlinClass(AppTermsSerializer::class.java), null) as AppTermsSerializer,
               null,
               CoroutineBuilders.createScope(applicationScope.getCoroutineContext().plus(ioDispatcher)),
               ProviderInitializer(context, 13),
               6
            )
         }
      }
   }
}
