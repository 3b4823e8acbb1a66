/*
 * Process-wide holder, created eagerly, for the user's cookie, avatar and name. Only the cookie
 * has a getter.
 */
package armadillo.studio;

public class UserSession {
	private static final UserSession instance = new UserSession();
	private String cookie, avatar, userName;

	public static UserSession getInstance() {
		return instance;
	}

	public String getCookie() {
		return cookie;
	}

	public void setCookie(String cookie) {
		this.cookie = cookie;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
