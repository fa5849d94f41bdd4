package app.callbacks;

import com.soldador.wc_new.Activities.CategoryDetailsActivity;

public class CategoryAdListener extends c.d.b.d.a.c_2 {
    public final CategoryDetailsActivity activity;

    public CategoryAdListener(CategoryDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Only C reacts, by applying bottom padding to the activity. The other overrides do nothing.
     */
    @Override
    public void C() {
        CategoryDetailsActivity.applyBottomPadding(this.activity);
    }

    @Override
    public void H() {

    }

    @Override
    public void p() {

    }

    @Override
    public void q() {

    }
}
