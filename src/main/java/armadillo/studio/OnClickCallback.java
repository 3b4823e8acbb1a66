package armadillo.studio;

import butterknife.internal.DebouncingOnClickListener;

public abstract class OnClickCallback extends DebouncingOnClickListener {
}
