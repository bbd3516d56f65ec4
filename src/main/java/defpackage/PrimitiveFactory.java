package defpackage;

import java.security.GeneralSecurityException;

/**
 * Builds a Primitive from key data, reporting failure with GeneralSecurityException.
 */
public interface PrimitiveFactory {
  Primitive createPrimitive(KeyData key) throws GeneralSecurityException;
}
