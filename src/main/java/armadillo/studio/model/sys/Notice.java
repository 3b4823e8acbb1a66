/*
 * Gson target for a notice reply; its fields are filled by matching JSON key names.
 */
package armadillo.studio.model.sys;

public class Notice {
	public String title;
	public String content;
}
