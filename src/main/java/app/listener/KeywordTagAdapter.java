/*
 * Supplies the FlowLayout with one TextView per keyword, inflating a fresh tag view from the
 * activity's inflater each time the layout asks for a position.
 */
package app.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obdelia.literature.R;
import com.obdelia.literature.view.activity.AudioDetailActivity;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * The audio book's keywords, one tag each, on the detail screen.
 */
public class KeywordTagAdapter extends TagAdapter<String> {

    public final AudioDetailActivity activity;

    public KeywordTagAdapter(AudioDetailActivity activity, List<String> keywords) {
        super(keywords);
        this.activity = activity;
    }

    @Override
    public View getView(FlowLayout parent, int position, String keyword) {
        // Inflating against the parent without attaching gives the tag fitting layout params and
        // leaves adding it to the FlowLayout. The layout's root must be a TextView or the cast
        // fails.
        TextView tag = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_keyword_tag, parent, false);
        tag.setText(keyword);
        return tag;
    }
}
