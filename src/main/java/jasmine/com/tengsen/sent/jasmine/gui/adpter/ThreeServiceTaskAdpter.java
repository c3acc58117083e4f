/*
 * Shows ThreeServiceTaskData items as rows of one image and one name in the base item-click
 * adapter. createHolder supplies a ServiceTaskHolder for the layout named by getLayoutId, and
 * onBindViewHolder fills that holder from items at the given position.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.ThreeServiceTaskData;

public class ThreeServiceTaskAdpter extends BaseItemClickAdapter<ThreeServiceTaskData> {
    public ThreeServiceTaskAdpter(Context context) {
        super(context);
    }

    @Override
    public BaseItemClickAdapter<ThreeServiceTaskData>.BaseItemHolder createHolder(View view) {
        return new ServiceTaskHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int i) {
        ServiceTaskHolder serviceTaskHolder = (ServiceTaskHolder) viewholder;
        // getImages_url is used as a drawable resource id and set as the view's background, not
        // loaded as a URL, so it must carry a resource id.
        serviceTaskHolder.imagesCaseStyle.setBackgroundResource(items.get(i).getImages_url());

        serviceTaskHolder.textCaseStyleName.setText(items.get(i).getName());
    }

    @Override
    public int getLayoutId() {
        return R.layout.three_service_task_adpter_item;
    }

    class ServiceTaskHolder extends BaseItemClickAdapter<ThreeServiceTaskData>.BaseItemHolder {

        @BindView(R.id.images_case_style)
        ImageView imagesCaseStyle;
        @BindView(R.id.text_case_style_name)
        TextView textCaseStyleName;

        /**
         * ButterKnife.bind fills both annotated fields after the base holder has been built.
         */
        ServiceTaskHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
