/*
 * A text view that sets the system default typeface in both constructors, the one used from code
 * and the one used when inflating from a layout.
 */
package id.talsarix.worldcup2k18.views;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A text view in the machine's regular face.
 */
public class TextViewRegular extends AppCompatTextView {

    public TextViewRegular(Context context) {
        super(context);
        setTypeface(Typeface.DEFAULT);
    }

    public TextViewRegular(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs after super, so it replaces any typeface given by layout attributes.
        setTypeface(Typeface.DEFAULT);
    }
}
