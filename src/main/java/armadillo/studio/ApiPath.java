/*
 * Relative API paths that HttpUtil.request appends to the configured server base URL.
 */
package armadillo.studio;

public interface ApiPath {
	String GETNEWVER = "sys/version";
	String TOKENCHECK = "user/tokencheck";
	String GETLATNOTICE = "sys/notice";
}
