/*
 * Binds each AnswerBean's index and content into an answer row and colours the index badge from
 * two positions set by the owner. The row at selectedIndex gets the primary badge when
 * selectedIndex equals correctIndex, and the red badge otherwise, both with white text. Every
 * other row gets the plain badge and the primary text colour. Both fields start at -1, which
 * matches no adapter position.
 */
package app.exercise;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jkztapp.zy.R;
import com.lordara.poetry.bean.AnswerBean;

import java.util.List;

/**
 * 选项答案adapter
 */
public final class AnswerAdapter extends BaseQuickAdapter<AnswerBean, BaseViewHolder> {
    public int correctIndex = -1;
    public int selectedIndex = -1;

    public AnswerAdapter(List<AnswerBean> list) {
        super(R.layout.layout_answer_item, list);
    }

    @Override
    public void convert(BaseViewHolder helper, AnswerBean item) {
        helper.setText(R.id.tv_index, item.getIndex()).setText(R.id.tv_content, item.getContent());
        int textColor;
        // Only the selected row is judged, so after a wrong pick the row at correctIndex still
        // looks plain.
        if (helper.getAdapterPosition() == selectedIndex) {
            helper.setBackgroundResource(R.id.tv_index,
                    selectedIndex == correctIndex ? R.drawable.shape_answer_item_primary
                            : R.drawable.shape_answer_item_red);
            textColor = Color.WHITE;
        } else {
            helper = helper.setBackgroundResource(R.id.tv_index, R.drawable.shape_answer_item);
            textColor = g.b.k.q.a(getContext(), R.color.primary);
        }
        helper.setTextColor(R.id.tv_index, textColor);
    }
}
