package defpackage;

import java.security.GeneralSecurityException;

/** Statically register primitives. */
public abstract class ConfigRegistrar {
  static final RegistrySettings primaryRegistry = RegistrySettings.getDefaultInstance();

  static final RegistrySettings secondaryRegistry = primaryRegistry;
  static final RegistrySettings tertiaryRegistry = secondaryRegistry;

  static {
    try {
      registerAllConfigs();
    } catch (GeneralSecurityException e) {
      throw new ExceptionInInitializerError(e);
    }
  }

  /**
   * Registers all configurations.
   *
   * @throws GeneralSecurityException if any of the primitives was not registered successfully.
   */
  public static void registerAllConfigs() throws GeneralSecurityException {
    DependencyConfig.register();
    PrimaryKeyManager.register();
    SecondaryKeyManager.register(true);

    // The last key manager is skipped in restricted mode
    if (!RestrictedMode.isEnabled()) {
      OptionalKeyManager.register(true);
    }
  }
}
