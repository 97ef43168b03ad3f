/*
 * Binds a list of tutors to a RecyclerView, each row showing a capitalised name, a capitalised
 * expertise and an avatar. onCreateViewHolder inflates layout_tutor_community into a
 * TutorCardViewHolder. onBindViewHolder fills it from the tutor at the bound position and attaches
 * a TutorCardClickListener that opens that tutor's profile. The list is kept by reference and its
 * size drives getItemCount.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import util.ViewUtils;

import com.bumptech.glide.Glide;
import com.zalririx.vcec.R;
import com.zalririx.vcec.model.TutorCommunityModelList;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import androidx.appcompat.app.AppCompatActivity;

public final class TutorCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final List<TutorCommunityModelList> tutors;

    public TutorCardAdapter(AppCompatActivity cont, ArrayList<TutorCommunityModelList> list) {
        this.tutors = list;
        context = cont;
        LayoutInflater inflater = LayoutInflater.from(context);
    }

    @Override
    public final int getItemCount() {
        return tutors.size();
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = ViewUtils.inflate(parent, R.layout.layout_tutor_community, parent, false);
        return new TutorCardViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TutorCardViewHolder tutorCardViewHolder = (TutorCardViewHolder) holder;
        final TutorCommunityModelList tutor = tutors.get(position);
        // Only the first letter is upper-cased, e.g. "john" becomes "John". An empty name makes
        // substring(0, 1) throw StringIndexOutOfBoundsException, so names need at least one
        // character.
        String tut = tutor.getName().substring(0, 1).toUpperCase() + tutor.getName().substring(1);
        tutorCardViewHolder.nameView.setText(tut);

        // Same first-letter capitalisation as the name: "maths" shows as "Maths", and an empty
        // expertise string throws.
        String exp = tutor.getExpert_in().substring(0, 1).toUpperCase() + tutor.getExpert_in().substring(1);
        tutorCardViewHolder.expertiseView.setText(exp);


        // A new listener per bind captures the tutor now at this position, so a recycled row opens
        // the right profile.
        TutorCardClickListener listener = new TutorCardClickListener(this, tutor);
        tutorCardViewHolder.container .setOnClickListener(listener);


        // A profile of "" or the literal text "null" falls back to the bundled profile drawable;
        // any other value goes to Glide as the image source. A null profile would throw on equals.
        if (!(tutor.getProfile().equals("")) && !(tutor.getProfile().equals("null"))) {
            Glide.with(context).load(tutor.getProfile()).into(tutorCardViewHolder.avatar);
        } else {
            Glide.with(context).load(Integer.valueOf(R.drawable.ic_profile)).into(tutorCardViewHolder.avatar);
        }

    }

    /**
     * Being static, the holder keeps no reference to the adapter. The avatar, name, expertise and
     * container views are looked up once per created row.
     */
    public static final class TutorCardViewHolder extends RecyclerView.ViewHolder {
        public final CircleImageView avatar;
        public final TextView nameView, expertiseView;
        public final RelativeLayout container;

        public TutorCardViewHolder(View itemView) {
            super(itemView);
             avatar = itemView.findViewById(R.id.iv_profile);
             nameView = itemView.findViewById(R.id.tv_username);
             expertiseView = itemView.findViewById(R.id.tv_expert_in);

        container  = itemView.findViewById(R.id.rv_layout);
        }
    }
}
