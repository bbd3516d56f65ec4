package defpackage;

import android.content.SharedPreferences;
import android.os.Bundle;

final class StringFlag extends FlagDefinition {
    StringFlag(int i, String str, String str2, String str3) {
        super(1, str, str2, str3, null);
    }

    @Override
    public final Object getFromFlags(FlagJson flags) {
        return flags.getString(getKey(), (String) getDefaultValue());
    }

    @Override
    public final Object getFromBundle(Bundle bundle) {
        return bundle.containsKey("com.google.android.gms.ads.flag.".concat(getKey())) ? bundle.getString("com.google.android.gms.ads.flag.".concat(getKey())) : (String) getDefaultValue();
    }

    @Override
    public final Object getFromPreferences(SharedPreferences sharedPreferences) {
        return sharedPreferences.getString(getKey(), (String) getDefaultValue());
    }

    @Override
    public final void putToPreferences(SharedPreferences.Editor editor, Object obj) {
        String str = (String) obj;
        editor.putString(getKey(), str);
    }
}
