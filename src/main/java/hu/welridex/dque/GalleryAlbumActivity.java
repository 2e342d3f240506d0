/*
 * Shows one gallery album, passed in the launching intent, as a grid and opens the full-screen
 * image pager on the tapped image. onCreate reads the album, builds the toolbar and grid, and
 * finishes if no album arrived. onItemClick hands the album's image list and the tapped position
 * to ImagePagerActivity.
 */
package hu.welridex.dque;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.session.MultiRoleHolder;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import app.data.Gallery;
import app.ui.ContentListAdapter;

import compat.IntentExtras;

public class GalleryAlbumActivity extends Activity implements AdapterView.OnItemClickListener
{
    public Gallery album;

    public final ContentListAdapter adapter =
        new ContentListAdapter(
            0,
            this
        );

    public MultiRoleHolder toolbar;

    public GridView gridView;

    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);

        // From API 33 the typed lookup goes through IntentExtras; older releases read the
        // galleryItem extra with the untyped getSerializableExtra and a cast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            album =
                IntentExtras.getGalleryItem(
                    getIntent()
                );
        } else {
            album =
                (Gallery)
                    getIntent().getSerializableExtra(
                        "galleryItem"
                    );
        }

        String toolbarTitle = getString(
            R.string.gallery_end
        );

        toolbar = new MultiRoleHolder(
            this
        );

        setContentView(
            R.layout.activity_gallery_album
        );

        toolbar.setTitle(toolbarTitle);

        gridView = findViewById(
            R.id.gridAlbums
        );

        // The unit is COMPLEX_UNIT_DIP and the value is 0.0f, so the spacing is 0 px at any
        // density.
        gridView.setVerticalSpacing(
            ( int )
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    0.0f,
                    getResources().getDisplayMetrics()
                )
        );

        gridView.setAdapter(
            adapter
        );

        gridView.setOnItemClickListener(
            this
        );

        // lblNoGalleryEvents is shown in place of the grid whenever the adapter reports no items.
        gridView.setEmptyView(
            findViewById(
                R.id.lblNoGalleryEvents
            )
        );

        // The layout and listeners are already in place, so a missing album still inflates the
        // screen before finish closes it.
        if( album == null )
        {
            finish();

            return;
        }

        if( album.title != null )
        {
            ( ( TextView ) findViewById(
                    R.id.lblAlbumTitle
                )
            ).setText(
                album.title
            );
        }
    }

    @Override
    public final void onItemClick(
        AdapterView<?> parent,
        View view,
        int position,
        long id
    )
    {
        Intent intent = new Intent(
            this,
            ImagePagerActivity.class
        );

        // position is sent as currentItem and used by ImagePagerActivity as an index into this
        // list, so grid positions are taken to line up with album.images.
        intent.putExtra(
            "pagerItems",
            album.images
        );

        intent.putExtra(
            "currentItem",
            position
        );

        startActivity(
            intent
        );
    }
}
