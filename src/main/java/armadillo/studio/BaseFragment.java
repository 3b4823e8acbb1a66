/*
 * Base for fragments that inflate a layout, bind its views with ButterKnife and get a ViewModel
 * scoped to the fragment. onViewCreated does these in a fixed order: bind, then fetch the
 * ViewModel, then call observeData. That order lets subclasses use both the bound views and
 * viewModel inside observeData.
 */
package armadillo.studio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import butterknife.ButterKnife;

public abstract class BaseFragment<VM extends ViewModel> extends Fragment {
	public VM viewModel;

	public abstract int getLayoutId();

	public abstract Class<VM> getViewModelClass();

	public abstract void observeData();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(getLayoutId(), container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		ButterKnife.bind(this, view);
		viewModel = new ViewModelProvider(this).get(getViewModelClass());
		observeData();
	}
}
