/*
 * Multi-type RecyclerView adapter that maps each item's class to a ViewHolder class registered
 * with addItemHolder. A row's view type is the index of its item class in the registration lists.
 * onCreateViewHolder uses that index to build the holder by reflection, inflate its layout into a
 * wrapping FrameLayout, scale it and bind ButterKnife views; onBindViewHolder then passes the
 * row's item to load. getItem(GetItemCallBack) filters items by the class given as the callback's
 * type argument.
 */
package com.fenrilio.helper.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fenrilio.helper.scale.ScaleScreenHelperFactory;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * 多类型列表适配器：addItemHolder 登记 条目类 -> ViewHolder 类，setList 放入条目
 */
public class AppRecyclerAdapter extends RecyclerView.Adapter<ViewHolder> {

    public Context context;
    protected List<Item> list = new ArrayList<>();
    /**
     * itemClasses and holderClasses are parallel lists. Index i pairs an item class with its
     * holder class and also serves as the view type.
     */
    private final List<Class<? extends Item>> itemClasses = new ArrayList<>();
    private final List<Class<? extends ViewHolder>> holderClasses = new ArrayList<>();

    public AppRecyclerAdapter(Context context) {
        this.context = context;
    }

    /** 登记一类条目用哪个 ViewHolder 显示 */
    public void addItemHolder(Class<? extends Item> itemClass, Class<? extends ViewHolder> holderClass) {
        // Registering the same item class twice appends a second pair, but indexOf in
        // getItemViewType returns the first.
        itemClasses.add(itemClass);
        holderClasses.add(holderClass);
    }

    public void setList(List<? extends Item> list) {
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addList(List<? extends Item> list) {
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addItem(Item item) {
        list.add(item);
        notifyDataSetChanged();
    }

    public void removeItem(Item item) {
        list.remove(item);
        notifyDataSetChanged();
    }

    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }

    public List<Item> getList() {
        return list;
    }

    public Item getItem(int position) {
        return list.get(position);
    }

    /** 取出某一类的全部条目（类由回调的泛型参数给出） */
    @SuppressWarnings("unchecked")
    public <T extends Item> void getItem(GetItemCallBack<T> callBack) {
        Class<?> cls = callBack.itemClass();
        List<T> items = new ArrayList<>();
        for (Item item : list) {
            // When itemClass() cannot read the type argument it returns null, and every item is
            // passed on.
            if (cls == null || cls.isInstance(item)) {
                items.add((T) item);
            }
        }
        callBack.onItemList(items);
        // onItem runs only when the index lies inside the filtered list. For example, index 2 with
        // three matches gives the third item; with two matches it gives nothing.
        if (callBack.index >= 0 && callBack.index < items.size()) {
            callBack.onItem(items.get(callBack.index));
        }
    }

    public LinearLayoutManager verticalLayoutManager(Context context) {
        return new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    }

    public LinearLayoutManager horizontalLayoutManager(Context context) {
        return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    }

    public GridLayoutManager gridLayoutManager(Context context, int spanCount) {
        return new GridLayoutManager(context, spanCount);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        Class<?> cls = list.get(position).getClass();
        // An exact class match is tried first; otherwise the first registered supertype wins, and
        // an unregistered class throws. For example, a ShopItem row with only CarItem registered
        // gets CarItem's view type.
        int index = itemClasses.indexOf(cls);
        if (index < 0) {
            for (int i = 0; i < itemClasses.size(); i++) {
                if (itemClasses.get(i).isAssignableFrom(cls)) {
                    return i;
                }
            }
            throw new IllegalStateException("no ViewHolder for " + cls.getName());
        }
        return index;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Class<? extends ViewHolder> holderClass = holderClasses.get(viewType);
        try {
            // 条目布局由 ViewHolder 的 resourceId() 给出：先用容器构造，再把布局放进容器
            FrameLayout container = new FrameLayout(parent.getContext()) {
                @Override
                protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                    // 条目根布局被换成普通 LayoutParams 时（如 OrderConsigneeView），像 RecyclerView 一样换成容器的
                    android.view.View child = getChildAt(0);
                    if (child != null && !checkLayoutParams(child.getLayoutParams())) {
                        child.setLayoutParams(generateLayoutParams(child.getLayoutParams()));
                    }
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }
            };
            // The container gets RecyclerView.LayoutParams, full width and wrapping height, as
            // RecyclerView requires of its item views.
            container.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Holders must declare an (AppRecyclerAdapter, Context, View) constructor, which may
            // be non-public because access is forced. Any reflection or inflation failure is
            // rethrown as a RuntimeException.
            Constructor<? extends ViewHolder> constructor = holderClass.getDeclaredConstructor(AppRecyclerAdapter.class, Context.class, android.view.View.class);
            constructor.setAccessible(true);
            ViewHolder holder = constructor.newInstance(this, context, container);
            LayoutInflater.from(parent.getContext()).inflate(holder.resourceId(), container, true);
            ScaleScreenHelperFactory.getInstance().loadView(container.getChildAt(0));
            ButterKnife.bind(holder, container);
            // A holder whose reuse() returns false is never recycled.
            holder.setIsRecyclable(holder.reuse());
            return holder;
        } catch (Exception e) {
            throw new RuntimeException("can't create " + holderClass.getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.load(position, list.get(position));
    }

    /**
     * 按泛型参数取条目：onItemList 得到这一类的全部条目，给了 index 时 onItem 得到其中第 index 个
     */
    public static abstract class GetItemCallBack<T extends Item> {

        private final int index;

        public GetItemCallBack() {
            this(-1);
        }

        public GetItemCallBack(int index) {
            this.index = index;
        }

        /**
         * Reads T from the subclass's generic superclass: new GetItemCallBack<ShopItem>(){} gives
         * ShopItem, and a parameterised argument gives its raw class. A raw callback, or one whose
         * argument is a type variable, gives null.
         */
        Class<?> itemClass() {
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                if (arg instanceof Class) {
                    return (Class<?>) arg;
                }
                if (arg instanceof ParameterizedType) {
                    return (Class<?>) ((ParameterizedType) arg).getRawType();
                }
            }
            return null;
        }

        public void onItemList(List<T> list) {
        }

        public void onItem(T item) {
        }
    }
}
