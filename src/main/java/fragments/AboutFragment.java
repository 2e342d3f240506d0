/*
 * Fills the About screen. The layout is inflated and then the version label is filled from the
 * package manager. A long-press listener goes on that label, and one LinkClickListener is bound to
 * each icon; each of these calls back into openUrl() on this fragment.
 */
package fragments;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.pm.PackageInfoFlagsHelper;

import hu.welridex.dque.R;

public class AboutFragment extends DataUpdateFragment {

    /**
     * Set in onViewCreated(). It shows the version text and receives the long press that requests
     * the messaging token.
     */
    public TextView versionView;

    /**
     * Opens the url with an ACTION_VIEW intent; failures are ignored.
     */
    public final void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            this.startActivity(intent);
        } catch (Exception e) {
        }

    }

    /**
     * attachToRoot is false, so the fragment machinery adds the returned view to the container
     * itself.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_about, container, false);
    }

    /**
     * Shows the app version and wires up the link icons.
     */
    @Override
    public final void onViewCreated(View view) {
        this.versionView = (TextView) view.findViewById(R.id.version_text);
        try {
            PackageInfo packageInfo;
            // From API 33 the lookup uses the overload that takes PackageInfoFlagsHelper.noFlags(); older releases pass 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageInfo = this.requireContext().getPackageManager().getPackageInfo(this.requireContext().getPackageName(), PackageInfoFlagsHelper.noFlags());
            } else {
                packageInfo = this.requireContext().getPackageManager().getPackageInfo(this.requireContext().getPackageName(), 0);
            }
            // The label reads "V" followed by versionName. If the lookup throws, the label keeps
            // its layout text and the long-press listener below is still attached.
            this.versionView.setText("V" + packageInfo.versionName);
        } catch (Exception e) {
        }
        this.versionView.setOnLongClickListener(new FirebaseTokenLongClickListener(this));

        // The number passed with each icon selects its URL in LinkClickListener.onClick(). The
        // privacy icon's 4 reaches that switch's default branch.
        view.findViewById(R.id.facebook_icon).setOnClickListener(new LinkClickListener(this, 0));
        view.findViewById(R.id.soundcloud_icon).setOnClickListener(new LinkClickListener(this, 1));
        view.findViewById(R.id.mixcloud_icon).setOnClickListener(new LinkClickListener(this, 2));
        view.findViewById(R.id.instagram_icon).setOnClickListener(new LinkClickListener(this, 3));
        view.findViewById(R.id.privacy_icon).setOnClickListener(new LinkClickListener(this, 4));
    }


}
