/*
 * Static helpers that each apply a single framework call to an ImageDecoder, TracingConfig or
 * JobInfo.Builder.
 */
package app.webkit;

import android.app.job.JobInfo;
import android.graphics.ImageDecoder;
import android.net.NetworkRequest;
import android.webkit.TracingConfig;

public abstract class PlatformApiCompat {
    public static void setLowRamMemoryPolicy(ImageDecoder imageDecoder) {
        // 0 selects ImageDecoder's low-RAM memory policy.
        imageDecoder.setMemorySizePolicy(0);
    }

    public static void createTracingConfigBuilder() {
        new TracingConfig.Builder();
    }

    public static void markImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void setRequiredNetworkRequest(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    public static void setHardwareAllocator(ImageDecoder imageDecoder) {
        // 3 is ImageDecoder.ALLOCATOR_HARDWARE, and the 1 used below is ALLOCATOR_SOFTWARE.
        imageDecoder.setAllocator(3);
    }

    public static void asImageSource(Object obj) {
        // The cast throws ClassCastException when obj is not an ImageDecoder.Source.
        ImageDecoder.Source source = (ImageDecoder.Source) obj;
    }

    public static void setSoftwareAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(1);
    }
}
