/*
 * Token-check results; Gson maps the reply text to these by constant name.
 */
package armadillo.studio;

public enum TokenStatus {
	TokenValid,
	TokenInvalid
}
