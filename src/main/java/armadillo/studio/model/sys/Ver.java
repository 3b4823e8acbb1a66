/*
 * Gson target for a version reply; code is compared with the installed versionCode.
 */
package armadillo.studio.model.sys;

public class Ver {
	public int code;
	public String name;
	public String log;
}
