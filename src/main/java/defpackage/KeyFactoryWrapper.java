/*
 * Key factory whose createKey delegates directly to the supplied KeyBuilder; the base is built
 * with the prototype, the class and a null third argument.
 */
package defpackage;

import java.security.GeneralSecurityException;

final class KeyFactoryWrapper extends KeyFactoryBase {
  final KeyBuilder delegate;

  KeyFactoryWrapper(KeyPrototype prototype, Class cls, KeyBuilder keyFactory) {
    super(prototype, cls, null);
    this.delegate = keyFactory;
  }

  @Override
  public final KeyMaterial createKey(KeyParameters format, KeyAccess keyTemplate) throws GeneralSecurityException {
    return this.delegate.create(format, keyTemplate);
  }
}
