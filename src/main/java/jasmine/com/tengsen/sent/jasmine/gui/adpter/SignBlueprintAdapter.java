/*
 * Lists blueprint sections by title and opens SignPicsActivity when a row's content area is
 * tapped. The constructor keeps the contract number and flag so each row's click listener can pass
 * them, with the row position, as a string map to ToastUtils.startActivity. The context given here
 * is the one the activity is launched from.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.SignBlueprintData;
import jasmine.com.tengsen.sent.jasmine.gui.activity.SignPicsActivity;
import jasmine.com.tengsen.sent.jasmine.uitls.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class SignBlueprintAdapter extends BaseItemClickAdapter<SignBlueprintData.DataBean> {

    /**
     * The contract number and the flag below go unchanged into the map under the keys "contractno"
     * and "flag".
     */
    private String contractNo;
    private String flag;
    /**
     * This is the same context that is passed to super, and the click handler starts
     * SignPicsActivity from it.
     */
    private Context activityContext;

    public SignBlueprintAdapter(Context context, String contractNo, String flag) {
        super(context);
        activityContext = context;
        this.contractNo = contractNo;
        this.flag = flag;
    }

    @Override
    public BaseItemHolder createHolder(View view) {
        return new MyHodler(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyHodler hodler = (MyHodler)holder;
        hodler.textTitle.setText(items.get(position).getTitle());
        // Each bind sets a new listener, which replaces the one left from the row's previous item.
        // The listener captures position at bind time, so tapping the third row sends index "2".
        hodler.linContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String,String>maps=new HashMap<>();
                // Concatenating with "" turns the int into its decimal string, because the map
                // holds only strings.
                maps.put("index",""+position);
                maps.put("contractno",contractNo);
                maps.put("flag",flag);
                ToastUtils.startActivity(activityContext,SignPicsActivity.class,maps);
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_sign_content;
    }
     class MyHodler extends BaseItemHolder {
         @BindView(R.id.text_title)
         TextView textTitle;
         @BindView(R.id.lin_content)
         LinearLayout linContent;
         public MyHodler(View itemView) {
             super(itemView);
             ButterKnife.bind(itemView);
         }
     }

}
