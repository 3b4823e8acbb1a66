/*
 * Shows the app version on the About screen by observing the view model's versionText and copying
 * each value into the bound text view.
 */
package armadillo.studio.ui.about;

import androidx.appcompat.widget.AppCompatTextView;

import armadillo.studio.AboutViewModel;
import armadillo.studio.BaseFragment;
import armadillo.studio.R;

import butterknife.BindView;

public class AboutFragment  extends BaseFragment<AboutViewModel> {
	@BindView(R.id.version)
	public AppCompatTextView version;
	@Override
	public int getLayoutId() {
		return R.layout.fragment_about;
	}

	@Override
	public Class<AboutViewModel> getViewModelClass() {
		return AboutViewModel.class;
	}

	@Override
	public void observeData() {
		// Tied to the view's lifecycle, so updates stop once the view is destroyed.
		viewModel.versionText.observe(getViewLifecycleOwner(), s -> version.setText(s));

	}
}
