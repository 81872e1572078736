package h3;

import android.content.Context;

import app.settings.e_2;
import i4.m_2;

/** Stand-in for the Google Mobile Ads app-open load task run on the SDK's executor (not served). */
public final class b_2 implements Runnable {
    private final Context context;
    private final String adUnitId;
    private final e_2 request;
    private final a_2.a_3 loadCallback;

    public b_2(Context context, String adUnitId, e_2 request, a_2.a_3 loadCallback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.request = request;
        this.loadCallback = loadCallback;
    }

    @Override
    public void run() {
        new m_2(context, adUnitId, request.a, loadCallback).a();
    }
}
