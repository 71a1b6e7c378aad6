/*
 * Concrete binding for result_status_dialog that keeps a bit mask of changed inputs and, in
 * executeBindings, writes only the views those inputs affect. Each setter stores its value, sets
 * its bit, notifies property listeners and requests a rebind. executeBindings snapshots and clears
 * the mask under the lock, then recomputes the derived values. Message drives textView25's text
 * and visibility, title drives textView13, and type picks the button label from the ok and retry
 * strings. invalidateAll sets a catch-all bit, so the first pass applies every value, nulls
 * included.
 */
package com.sollalix.sadad.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollalix.sadad.R;

public class ResultStatusDialogBindingImpl extends ResultStatusDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only ivAnimation is looked up by id, into slot 4 of the bindings array. The other slots
        // are filled from view tags, which is why those views have their tags cleared in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAnimation, 4);
    }

    public ResultStatusDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the total number of slots mapBindings fills, matching indexes 0 to 4 cast in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ResultStatusDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order: slot 3 is the button, 0 the root
        // layout, 4 the animation, and 1 and 2 the two text views.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags served only to find these views during mapBindings, and clearing them leaves
        // each view's tag free.
        this.button.setTag(null);
        this.clMainLayout.setTag(null);
        this.textView13.setTag(null);
        this.textView25.setTag(null);
        // Stores this binding on the root, so a later bind on the same view returns this instance
        // instead of building another.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit. Every mask in executeBindings (0x9, 0xa, 0xc) includes
                // it, so this one bit refreshes all three outputs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is still set, including the derived ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 45 = message, 73 = title, 77 = type
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so a caller can tell the variable is not part of this layout.
        // A value of the wrong type throws ClassCastException at the cast.
        if (45 == variableId) {
            setMessage((String) variable);
        }
        else if (73 == variableId) {
            setTitle((String) variable);
        }
        else if (77 == variableId) {
            setType((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x1 feeds both the message text and its visibility, since executeBindings tests
            // it through mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        // requestRebind schedules executeBindings for a later frame instead of running it now, so
        // several setters called in a row cost one pass.
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 reaches only textView13, through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable Integer Type) {
        this.mType = Type;
        synchronized(this) {
            // Bit 0x4 reaches only the button label, through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so there is no change to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a setter that runs during this
            // pass sets its bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String message = mMessage;
        java.lang.String title = mTitle;
        java.lang.Integer type = mType;
        boolean typeEqualsI10 = false;
        java.lang.String typeEqualsI10Context = null;
        boolean messageEmptyJavaLangStringNull = false;
        int messageEmptyJavaLangStringNullViewGONEViewVISIBLE = 0;

        // Runs on a message change or a full refresh. For example, if only the title changed, the
        // mask is 0x2, and 0x2 & 0x9 is 0, so this block is skipped.
        if ((dirtyFlags & 0x9L) != 0) {

                // read TextUtils.isEmpty(message)
                messageEmptyJavaLangStringNull = android.text.TextUtils.isEmpty(message);
            if((dirtyFlags & 0x9L) != 0) {
                if(messageEmptyJavaLangStringNull) {
                        // Bits 0x20 and 0x10 only record which branch was taken, and no later
                        // check reads them.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE
                messageEmptyJavaLangStringNullViewGONEViewVISIBLE = ((messageEmptyJavaLangStringNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // A null type leaves the flag false, so null shows the retry label like any value
                // other than 10. For example, type 10 gives ok, while 3 or null gives retry.
                if (type != null) {
                    // read type == 10
                    typeEqualsI10 = androidx.databinding.ViewDataBinding.safeUnbox(type) == 10;
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(typeEqualsI10) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read type == 10 ? @string/ok : @string/retry
                typeEqualsI10Context = ((typeEqualsI10) ? (button.getResources().getString(R.string.ok)) : (button.getResources().getString(R.string.retry)));
        }
        // Each view is written only when its bits are set, so views whose inputs did not change
        // keep their current content.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, typeEqualsI10Context);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView13, title);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView25, message);
            // Visibility follows the same message. GONE for an empty message means the view takes
            // no layout space.
            this.textView25.setVisibility(messageEmptyJavaLangStringNullViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): title
        flag 2 (0x4L): type
        flag 3 (0x8L): null
        flag 4 (0x10L): TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): type == 10 ? @string/ok : @string/retry
        flag 7 (0x80L): type == 10 ? @string/ok : @string/retry
    flag mapping end*/
}
