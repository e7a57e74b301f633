// Stand-in for the custom tab builder: c is the view intent it fills; b builds, a opens the URI with it.
package R0;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class d0_2 {
    public final Intent c = new Intent(Intent.ACTION_VIEW);

    public d0_2 b() {
        c.putExtra("android.support.customtabs.extra.SESSION", (android.os.Bundle) null);
        return this;
    }

    public void a(Context context, Uri uri) {
        c.setData(uri);
        context.startActivity(c);
    }
}
