/*
 * Reuses the image pager with an event layout and adds a tickets button handled by
 * ActionClickListener.
 */
package hu.welridex.dque;

import app.ui.ActionClickListener;

import android.os.Bundle;
import android.widget.ImageButton;

public class EventPagerActivity extends ImagePagerActivity
{
    @Override
    public final void onCreate(Bundle bundle)
    {
        // Must be set before super.onCreate, which inflates layoutRes; set later, the default
        // pager layout would be used.
        layoutRes = R.layout.activity_event_pager;

        super.onCreate(bundle);

        ( ( ImageButton ) findViewById(
                R.id.btnEventTickets
            )
        ).setOnClickListener(
            new ActionClickListener(
                0,
                this
            )
        );
    }
}
