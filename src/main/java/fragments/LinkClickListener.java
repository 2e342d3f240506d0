/*
 * On click, passes one of the About screen's fixed URLs to the fragment to open; the choice is
 * fixed at construction.
 */
package fragments;

import android.view.View;

/**
 * index picks the link: 0 to 3 match the icons wired in AboutFragment.onViewCreated(); any other value,
 * including 4, opens the privacy policy.
 */
public final class LinkClickListener implements View.OnClickListener {

    /**
     * Set once per icon and read on each click.
     */
    public final int index;
    public final AboutFragment owner;

    public LinkClickListener(AboutFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                // openUrl() swallows any failure, so a tap that cannot be handled does nothing
                // visible.
                owner.openUrl("http://www.facebook.com/sampleartist");
                break;
            case 1:
                owner.openUrl("http://www.soundcloud.com/sampleartist");
                break;
            case 2:
                owner.openUrl("https://www.mixcloud.com/SampleArtistOfficial/");
                break;
            case 3:
                owner.openUrl("https://www.instagram.com/sampleartist");
                break;
            default:
                owner.openUrl("https://www.sampleartist.example/privacypolicy.html");
                break;
        }

    }
}
