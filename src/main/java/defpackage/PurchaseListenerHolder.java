package defpackage;

import android.os.IInterface;

public interface PurchaseListenerHolder extends IInterface {

    void onResult(String resultCode, String data);
}
