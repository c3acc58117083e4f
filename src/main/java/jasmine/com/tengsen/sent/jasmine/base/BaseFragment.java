/*
 * Base for fragments: onCreateView takes the view from createView() and binds ButterKnife fields
 * to it, then onViewCreated calls initViews() and initData() in that order.
 */
package jasmine.com.tengsen.sent.jasmine.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Fragment基类：createView()给出布局，绑定后依次调用initViews()和initData()
 */
public abstract class BaseFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = createView(inflater, container, savedInstanceState);
        // Binding here, before onViewCreated, means the bound fields are already set when
        // initViews() runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initData();
    }

    public abstract View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    public abstract void initViews();

    public abstract void initData();

    public boolean isNetworkAvailable() {
        // Returns false while the fragment is not attached, when getActivity() is null.
        return getActivity() != null && BaseActivity.isNetworkAvailable(getActivity());
    }
}
