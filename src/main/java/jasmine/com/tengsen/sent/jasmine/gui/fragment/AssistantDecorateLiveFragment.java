/*
 * Shows a single vertical list backed by an AssistantTabAdpter. initViews sets up the layout
 * manager and adapter, while initData is empty, so no code here fills the list. The view field is
 * bound in onCreateView and released in onDestroyView.
 */
package jasmine.com.tengsen.sent.jasmine.gui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.BaseFragment;
import jasmine.com.tengsen.sent.jasmine.gui.adpter.AssistantTabAdpter;

import java.util.ArrayList;

public class AssistantDecorateLiveFragment extends BaseFragment {


    @BindView(R.id.recycler_assistant_fragment)
    RecyclerView recyclerAssistantFragment;
    Unbinder unbinder4;
    private AssistantTabAdpter tabAdapter;

    @Override
    public void initData() {

    }

    @Override
    public View createView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the layout_ attributes on the layout's root element are not applied.
        View view = inflater.inflate(R.layout.assistant_decorate_live_fragment, null);
        return view;
    }

    @Override
    public void initViews() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerAssistantFragment.setLayoutManager(linearLayoutManager);
        tabAdapter = new AssistantTabAdpter(getActivity());

        recyclerAssistantFragment.setAdapter(tabAdapter);
        new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must come before any use of recyclerAssistantFragment; the unbinder is kept so
        // onDestroyView can release it.
        unbinder4 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets recyclerAssistantFragment back to null.
        unbinder4.unbind();
    }
}
