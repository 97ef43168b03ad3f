/*
 * Shows each language as a checkbox row and remembers which names are checked, so recycled rows
 * show the right state. Each user toggle first updates that set. It then goes to a
 * LanguageCheckListener bound to the same holder, which updates the static selectedCount and asks
 * the hosting screen to refilter.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalririx.vcec.R;
import com.zalririx.vcec.model.LanguageModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import util.ViewUtils;

public final class LanguageAdapter extends RecyclerView.Adapter {

    private final List<LanguageModel> languages;
    /**
     * Keyed by the displayed language name. Two entries with the same name therefore share one
     * checked state.
     */
    private final Set<String> checkedLanguages = new HashSet<>();
    final Context context;
    /**
     * Static, so the count is shared by every LanguageAdapter instance and lasts as long as the
     * class stays loaded. Only LanguageCheckListener changes it, by one per toggle.
     */
    public static int selectedCount = 0;

    public LanguageAdapter(final Context context, final ArrayList<LanguageModel> languages) {
        this.context = context;
        this.languages = languages;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int position) {
        final View view = ViewUtils.inflate(parent, R.layout.layout_langauge, parent, false);
        return new LanguageViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final LanguageViewHolder viewHolder = (LanguageViewHolder) holder;
        final LanguageModel language = languages.get(position);

        String lang = String.valueOf(language.getLanguage_name());
        viewHolder.checkBox.setText(lang);

        final LanguageCheckListener listener = new LanguageCheckListener(this, viewHolder);
        viewHolder.checkBox.setOnCheckedChangeListener(null);
        // The old listener is cleared before setChecked. Otherwise, restoring the state on a
        // recycled row would fire the previous row's callback and wrongly change checkedLanguages
        // and the count.
        viewHolder.checkBox.setChecked(checkedLanguages.contains(lang));
        viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final CompoundButton button, final boolean isChecked) {
                // The set changes before the listener is called, so the remembered state is
                // already current when filtering starts.
                if (isChecked) {
                    checkedLanguages.add(lang);
                } else {
                    checkedLanguages.remove(lang);
                }
                listener.onCheckedChanged(button, isChecked);
            }
        });
    }

    /**
     * Public so that LanguageCheckListener can hold a typed reference to the holder and read its
     * checkbox.
     */
    public final class LanguageViewHolder extends RecyclerView.ViewHolder {
        final CheckBox checkBox;

        LanguageViewHolder(final View view) {
            super(view);
            this.checkBox = view.findViewById(R.id.chk_language);
        }
    }
}
