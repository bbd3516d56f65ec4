/*
 * Sign-in API constants: two client keys, two client builders, the profile and email scopes, and
 * two ApiDescriptor objects, each pairing a name with one builder and one key. Static fields
 * initialize in textual order, so the keys and builders must stay above the descriptors that use
 * them.
 */
package defpackage;

import com.google.android.gms.common.api.Scope;

public abstract class SignInConstants {
    public static final ApiDescriptor.ClientKey API_CLIENT_KEY = new ApiDescriptor.ClientKey();
    public static final ApiDescriptor.ClientKey INTERNAL_CLIENT_KEY = new ApiDescriptor.ClientKey();
    public static final ApiDescriptor.ClientBuilder API_CLIENT_BUILDER = new SignInClientBuilder();
    static final ApiDescriptor.ClientBuilder INTERNAL_CLIENT_BUILDER = new InternalSignInClientBuilder();
    public static final Scope PROFILE_SCOPE = new Scope("profile");
    public static final Scope EMAIL_SCOPE = new Scope("email");
    public static final ApiDescriptor SIGN_IN_API = new ApiDescriptor("SignIn.API", API_CLIENT_BUILDER, API_CLIENT_KEY);
    public static final ApiDescriptor SIGN_IN_INTERNAL_API = new ApiDescriptor("SignIn.INTERNAL_API", INTERNAL_CLIENT_BUILDER, INTERNAL_CLIENT_KEY);
}
