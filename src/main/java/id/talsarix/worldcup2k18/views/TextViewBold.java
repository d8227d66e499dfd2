/*
 * A text view that sets the system default bold typeface in both constructors, the one used from
 * code and the one used by layout inflation.
 */
package id.talsarix.worldcup2k18.views;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A text view in the machine's bold face.
 */
public class TextViewBold extends AppCompatTextView {

    public TextViewBold(Context context) {
        super(context);
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    public TextViewBold(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after super, so it replaces any typeface given by layout attributes.
        setTypeface(Typeface.DEFAULT_BOLD);
    }
}
