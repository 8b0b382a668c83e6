/*
 * Filled by BaseNoModelActivity through reflection, each public field from the view of the
 * same-named id in activity_push; the field type must match that view.
 */
package flc.ast.databinding;

import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

/**
 * The views of layout activity_push.
 */
public class ActivityPushBinding {

    public FrameLayout container;
    public TextView ivBack;
    public TextView tvMonth;
    public TextView tvDay;
    public TextView tvWeek;
    public Banner banner;
    public TextView tvName;
    public RatingBar ratingBar;
    public TextView tvScore;
    public RecyclerView rvTag;
    public TextView tvDesc;
}
