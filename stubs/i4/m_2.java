package i4;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import h3.a_2;

/** Stand-in for the Google Mobile Ads app-open loader (not served): a() answers on the main looper with an ad. */
public final class m_2 {
    private final a_2.a_3 loadCallback;

    public m_2(Context context, String adUnitId, Bundle request, a_2.a_3 loadCallback) {
        this.loadCallback = loadCallback;
    }

    public void a() {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.z(new a_2()));
    }
}
