package usecase

import app.billing.AdBannerState
import app.billing.PackageBundle

/** The farm header's ad banners (MelmeTiaViewModel.loadAdBanners). */
fun interface AdBannerFetcher {
    suspend operator fun invoke(): Result<List<AdBannerState>>
}

/** The farm's package bundles (MelmeTiaViewModel.loadPackageBundles). */
fun interface PackageBundleFetcher {
    suspend operator fun invoke(): Result<List<PackageBundle>>
}
