package com.google.android.gms.dynamic;

/**
 * Implementations pair an additional-parameters type with a server-parameters type, which must
 * extend fs.
 */
@Deprecated
public interface cs<ADDITIONAL_PARAMETERS, SERVER_PARAMETERS extends fs> {
  
  /**
   * Returns the additional parameter {@link Class} associated with an adapter.
   *
   * @see #getServerParametersType()
   */
  Class<ADDITIONAL_PARAMETERS> getAdditionalParametersType();

  /**
   * Returns the server parameter {@link Class} associated with an adapter.
   *
   * @see #getAdditionalParametersType()
   */
  Class<SERVER_PARAMETERS> getServerParametersType();
  
  void destroy();
}
