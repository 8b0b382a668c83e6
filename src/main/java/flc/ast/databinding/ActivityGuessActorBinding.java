/*
 * BaseNoModelActivity fills each public field with the view whose id resource has the field's
 * name, so a renamed field needs a matching id.
 */
package flc.ast.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of layout activity_guess_actor.
 */
public class ActivityGuessActorBinding {

    public FrameLayout container;
    public FrameLayout container5;
    public ImageView ivImage;
    public RecyclerView rvSelOption;
    public RecyclerView rvOption;
    public TextView ivPrompt;
    public TextView ivBack;
}
