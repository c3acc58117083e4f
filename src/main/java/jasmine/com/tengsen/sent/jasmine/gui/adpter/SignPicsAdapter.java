/*
 * Shows the pictures of one blueprint section: each ListBean item gives a name for the text view
 * and an image address for Fresco's SimpleDraweeView to load. onBindViewHolder turns a relative
 * path into a full address before passing it to setImageURI.
 */
package jasmine.com.tengsen.sent.jasmine.gui.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;

import jasmine.com.tengsen.sent.jasmine.R;
import jasmine.com.tengsen.sent.jasmine.base.baseAdpter.BaseItemClickAdapter;
import jasmine.com.tengsen.sent.jasmine.entitydata.SignBlueprintData;

public class SignPicsAdapter extends BaseItemClickAdapter<SignBlueprintData.DataBean.ListBean> {

    public SignPicsAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseItemHolder createHolder(View view) {
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Myholder myholder = (Myholder)holder;
        myholder.textName.setText(items.get(i).getName());
        String url = items.get(i).getUrl();
        String absoluteUrl;
        // url must be non-null, or contains throws. Any url containing "http" anywhere, including
        // https ones, is used unchanged. Otherwise the fixed server base is prefixed, so
        // "img/a.jpg" becomes that base followed by "img/a.jpg".
        if (!url.contains("http")){
           absoluteUrl ="http://server.example/"+url;
        }else {
            absoluteUrl=url;
        }
        myholder.simplePics.setImageURI(absoluteUrl);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_sign_pics;
    }

    /**
     * The annotated ids match those the generated Myholder binding looks up. The constructor
     * itself only forwards the view to BaseItemHolder.
     */
    class Myholder extends BaseItemHolder{
        @BindView(R.id.text_name)
        TextView textName;
        @BindView(R.id.simple_pics)
        SimpleDraweeView simplePics;
        public Myholder(View itemView) {
            super(itemView);
        }
    }
}
