package hu.telmebex.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.data.EventDispatcher;

import java.net.URL;

public class ImageViewEx extends AppCompatImageView
{
    public String imageUrl;

    public ImageViewEx(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    /**
     * Overridden with an empty body, so calls to setRotation never rotate this view.
     */
    @Override
    public void setRotation(float rotation) {
    }

    /**
     * The URL string is stored before the request is built, so getImageUrl returns the most
     * recently requested image even while it is still loading. A null URL (an item without a
     * thumbnail) loads nothing and shows the placeholder.
     */
    public final void loadImage(URL imageUrl, Drawable defaultDrawable) {
        this.imageUrl = imageUrl == null ? null : imageUrl.toString();
        RequestCreator requestBuilder = Picasso.get().load(this.imageUrl);
        requestBuilder.configure();
        // A null default leaves the request's placeholder as configure() set it.
        if (defaultDrawable != null) {
            requestBuilder.placeholder = defaultDrawable;
        }
        requestBuilder.deferred = true;
        requestBuilder.data.centerInside = true;
        requestBuilder.data.centerCropGravity = Gravity.CENTER;

        requestBuilder.into(
            this,
            new EventDispatcher(
                21,
                this
            )
        );
    }
}
