/*
 * Exposes the installed version name, read once from CloudApp.packageInfo, as observable data;
 * CloudApp.onCreate must have run first.
 */
package armadillo.studio;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class AboutViewModel extends ViewModel {
	public final MutableLiveData<String> versionText = new MutableLiveData<>(CloudApp.packageInfo.versionName);
}
