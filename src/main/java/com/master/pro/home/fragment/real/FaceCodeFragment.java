/*
 * Shows a list of face code entries in a RecyclerView, each row with a name, an action link and a
 * share icon whose picture Glide loads. The list arrives in the arguments as a JSON string, and
 * parseArguments decodes it with Gson into faceCodeList. The nested adapter reads that field
 * directly on every count and bind, so reassigning it and calling notifyDataSetChanged is how the
 * rows change. The binding and the adapter are Lazy values created on first getValue, so initData
 * or getRootLayout decides when inflation happens. Each row's Glide target and its share click
 * receive the same holder object for the loaded bitmap.
 */
package com.master.pro.home.fragment.real;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import util.CollectionUtils;

import kotlin.Lazy;
import kotlin.Unit;

import app.blog.BlogClickListener;

import app.home.ui2.FaceCodeBindingProvider;
import app.home.ui2.FaceCodeHolderProvider;
import app.home.ui2.FaceCodeListType;
import app.home.ui2.FaceCodeTaskAction;
import app.home.ui2.FaceCodeViewModelProvider;
import app.home.ui2.ShareDialogProvider;
import app.home.ui2.ShareFaceCodeClickListener;

import app.layout.binding.FragmentFaceCodeBinding;
import databinding.ItemFaceCodeBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;
import com.master.pro.base.fragment.BaseFragment;
import com.master.pro.mvvm.response.FaceCodeInfo;

import holder.BindingViewHolder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.List;

public final class FaceCodeFragment extends BaseFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Read live by the adapter at every count and bind, never copied; null means zero rows.
     */
    public List<FaceCodeInfo> faceCodeList;
    /**
     * Each Lazy below computes its value on first getValue and returns that same instance
     * afterwards, so the constructor itself creates no views or adapters.
     */
    public final Lazy binding;
    public final Lazy adapter;
    public final Lazy pageLoader;
    public final Lazy shareHandler;
    public final Function0<Unit> callback;

    // Reads the face code list that was passed in as a JSON string.
    @Override
    public final void parseArguments(Bundle args) {
        // Null arguments leave faceCodeList unchanged; a missing key sets it to null, which shows
        // zero rows.
        if (args != null) {
            String json = args.getString("bundle_face_code_list");
            // The captured generic type tells Gson which element class to build, and the untyped
            // result is cast to the field's List type at the end.
            Type listType = new FaceCodeListType().type;
            Gson gson = new Gson();
            if (json == null) {
                faceCodeList = (List) null;
            } else {
                StringReader stringReader = new StringReader(json);
                JsonReader jsonReader = new JsonReader(stringReader);
                boolean isEmpty = true;
                // Leniency is on only for the read and is switched off again in finally, so the
                // trailing-content check below runs in strict mode.
                jsonReader.setLenient(true);

                Object result = null;
                try {
                    // peek forces the first token; on an empty or whitespace-only string it throws
                    // EOFException while isEmpty is still true, and that case ends with a null
                    // result instead of an error.
                    jsonReader.peek();
                    isEmpty = false;
                    result = gson.getAdapter(TypeToken.get(listType)).read(jsonReader);
                } catch (EOFException e) {
                    // An EOF after the first token, for example the truncated text [{, means the
                    // document ended mid-value and is reported as a syntax error.
                    if (!isEmpty) {
                        throw new JsonSyntaxException(e);
                    }
                } catch (IllegalStateException e) {
                    throw new JsonSyntaxException(e);
                } catch (IOException e) {
                    throw new JsonSyntaxException(e);
                } catch (AssertionError e) {
                    // The original assertion stays attached as the cause, so its stack trace is
                    // not lost.
                    AssertionError error = new AssertionError("AssertionError (GSON 2.9.0): " + e.getMessage());
                    error.initCause(e);
                    throw error;
                } finally {
                    jsonReader.setLenient(false);
                }

                // A JSON null literal decodes to null and skips this check; otherwise any token
                // left after the list, such as a second array following the first, fails the
                // parse.
                if (result != null) {
                    try {
                        if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                            throw new JsonIOException("JSON document was not fully consumed.");
                        }
                    } catch (MalformedJsonException e) {
                        throw new JsonSyntaxException(e);
                    } catch (IOException e) {
                        throw new JsonIOException(e);
                    }
                }

                // Empty input reaches this point with a null result, which gives the same zero-row
                // state as a missing key.
                faceCodeList = (List) result;
            }
        }

    }

    /**
     * Attaches a vertical LinearLayoutManager and the adapter, then notifies so the rows match
     * whatever faceCodeList holds at this moment; the first adapter access creates the adapter
     * here.
     */
    @SuppressLint({"NotifyDataSetChanged"})
    @Override
    public final void initData() {
        ((FragmentFaceCodeBinding) binding.getValue()).recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        ((FragmentFaceCodeBinding) binding.getValue()).recyclerView.setAdapter((FaceCodeAdapter) adapter.getValue());
        ((FaceCodeAdapter) adapter.getValue()).notifyDataSetChanged();
    }

    @Override
    public final ConstraintLayout getRootLayout() {
        // The first binding access inflates the layout, so this call can be the point where the
        // view is created.
        ConstraintLayout root = ((FragmentFaceCodeBinding) binding.getValue()).root;
        Intrinsics.checkNotNullExpressionValue(root, "viewBinding.root");
        return root;
    }

    @Override
    public final void initViews() {
    }

    /**
     * Only stores the callback and the Lazy initializers; nothing is inflated until something
     * calls getValue.
     */
    public FaceCodeFragment(FaceCodeTaskAction callback) {
        this.callback = callback;
        this.binding = CollectionUtils.lazy(new FaceCodeBindingProvider(this));
        this.adapter = CollectionUtils.lazy(new FaceCodeHolderProvider(this));
        this.pageLoader = CollectionUtils.lazy(new ShareDialogProvider(this));
        this.shareHandler = CollectionUtils.lazy(new FaceCodeViewModelProvider(this));
    }

    /**
     * An inner class, so it reads the outer faceCodeList directly and keeps no list of its own.
     */
    public final class FaceCodeAdapter extends RecyclerView.Adapter {
        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            // The parent is passed for layout params, but attachToRoot is false, as RecyclerView
            // requires for item views.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(com.monster.magic.box.R.layout.item_face_code, parent, false);
            // id is updated before each lookup, so when a view is missing the exception below
            // names the first absent ID.
            int id = com.monster.magic.box.R.id.iv_face_icon;
            ShapeableImageView faceIcon = (ShapeableImageView) CollectionUtils.findChildViewById(com.monster.magic.box.R.id.iv_face_icon, view);
            if (faceIcon != null) {
                id = com.monster.magic.box.R.id.iv_share_pyq;
                AppCompatImageView sharePyq = (AppCompatImageView) CollectionUtils.findChildViewById(com.monster.magic.box.R.id.iv_share_pyq, view);
                if (sharePyq != null) {
                    id = com.monster.magic.box.R.id.tv_go_nie_lian;
                    AppCompatTextView goNieLian = (AppCompatTextView) CollectionUtils.findChildViewById(com.monster.magic.box.R.id.tv_go_nie_lian,
                            view);
                    if (goNieLian != null) {
                        id = com.monster.magic.box.R.id.tv_name;
                        AppCompatTextView nameText = (AppCompatTextView) CollectionUtils.findChildViewById(com.monster.magic.box.R.id.tv_name, view);
                        if (nameText != null) {
                            id = com.monster.magic.box.R.id.tv_name_desc;
                            // tv_name_desc must be present but is not passed into the binding.
                            if ((AppCompatTextView) CollectionUtils.findChildViewById(com.monster.magic.box.R.id.tv_name_desc, view) != null) {
                                ConstraintLayout root = (ConstraintLayout) view;
                                ItemFaceCodeBinding binding = new ItemFaceCodeBinding(root, faceIcon, sharePyq, goNieLian, nameText);
                                return new FaceCodeViewHolder(binding);
                            }
                        }
                    }
                }
            }
            // Reached when any required child lookup returns null; if iv_share_pyq is absent, for
            // example, id still holds that ID and the message names it.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The cast relies on onCreateViewHolder returning only FaceCodeViewHolder instances.
            BindingViewHolder viewHolder = (BindingViewHolder) holder;
            Intrinsics.checkNotNullParameter(viewHolder, "holder");
            FaceCodeInfo faceCodeInfo;
            if (faceCodeList != null) {
                faceCodeInfo = faceCodeList.get(position);
            } else {
                faceCodeInfo = null;
            }
            // With a null list or a null element the row is not bound, so a recycled view keeps
            // its previous content.
            if (faceCodeInfo != null) {
                viewHolder.bind(faceCodeInfo);
            }
        }

        @Override
        public final int getItemCount() {
            // Returns zero for a null list, so nothing is shown until a list is parsed and the
            // adapter is notified.
            return faceCodeList != null ? faceCodeList.size() : 0;
        }

        public final class FaceCodeViewHolder extends BindingViewHolder {
            public final ItemFaceCodeBinding binding;
            public static final int DEFAULT_INDEX = 0;

            public FaceCodeViewHolder(ItemFaceCodeBinding binding) {
                super(binding);
                this.binding = binding;
            }

            @Override
            public final void bind(Object data) {
                // data must be a FaceCodeInfo; any other type fails the cast below with
                // ClassCastException.
                Intrinsics.checkNotNullParameter(data, "data");
                FaceCodeInfo faceCodeInfo = (FaceCodeInfo) data;
                binding.nameText.setText(faceCodeInfo.getModelName());
                binding.goNieLian.setOnClickListener(new BlogClickListener(FaceCodeFragment.this, faceCodeInfo, 1));

                // Holds the loaded picture so the share click can use it.
                ObjectRef<Bitmap> bitmap = new ObjectRef<>();
                // The request is scoped to the share icon view, so Glide ties it to that view's
                // lifecycle.
                RequestBuilder<Bitmap> request = Glide.with(binding.sharePyq).asBitmap().load(faceCodeInfo.getModelPicUrl());

                // The target and the click listener below receive the same holder, whose element
                // starts as null, so a click before the load finishes can find no bitmap.
                request.into(new BitmapTarget(bitmap, this));
                // Both listeners are rebuilt on every bind, so a recycled row acts on its current
                // entry and holder, not on those of a previous row.
                binding.sharePyq.setOnClickListener(new ShareFaceCodeClickListener(faceCodeInfo, FaceCodeFragment.this, bitmap));
            }
        }
    }
}
