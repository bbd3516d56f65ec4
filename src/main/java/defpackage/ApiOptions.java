/*
 * Value object carrying one optional api name, which toBundle() exports and which alone decides
 * equals and hashCode. Instances come only through Builder.build(), since the constructor is
 * package-private.
 */
package defpackage;

import android.os.Bundle;

public class ApiOptions implements N4.d {
    /**
     * Built from a fresh Builder whose apiName stays null, so DEFAULT.toBundle() returns an empty
     * Bundle.
     */
    public static final ApiOptions DEFAULT = builder().build();
    private final String apiName;

    ApiOptions(String apiName, Gn0 apiCreateBuilder) {
        this.apiName = apiName;
    }

    public static ApiOptions.Builder builder() {
        return new ApiOptions.Builder(null);
    }

    /**
     * A null apiName leaves the "api" key absent rather than storing a null under it.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        String str = this.apiName;
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApiOptions)) {
            return false;
        }
        // Only apiName is compared, so two instances with the same name, or both null, are equal.
        return VN.a(this.apiName, ((ApiOptions) obj).apiName);
    }

    @Override
    public final int hashCode() {
        return VN.b(this.apiName);
    }

    public static class Builder {
        private String apiName;

        Builder(Fn0 apiBuilder) {
        }

        public ApiOptions build() {
            return new ApiOptions(this.apiName, null);
        }
    }
}
