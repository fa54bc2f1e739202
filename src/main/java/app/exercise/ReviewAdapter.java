/*
 * Binds each ReviewBean to a layout_review row. The row's tv_index shows the bean's index, and its
 * background shows whether the answer was right.
 */
package app.exercise;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jkztapp.zy.R;
import com.lordara.poetry.bean.ReviewBean;

import java.util.List;

public final class ReviewAdapter extends BaseQuickAdapter {
	public ReviewAdapter(List<ReviewBean> list) {
		super(R.layout.layout_review, list);
	}
	@Override
	public void convert(BaseViewHolder helper, Object item) {
		// BaseQuickAdapter hands items over untyped, so every item in the list must be a
		// ReviewBean or this cast throws ClassCastException.
		ReviewBean bean = (ReviewBean) item;
		helper.setText(R.id.tv_index, bean.getIndex()).setTextColor(R.id.tv_index, -1);
		// A right answer gets the primary shape and a wrong one gets the red shape.
		helper.setBackgroundResource(R.id.tv_index, bean.isRight() ? R.drawable.shape_answer_item_primary : R.drawable.shape_answer_item_red);
	}
}
