/*
 * Abstract binding for a sellers list. It keeps the RecyclerView from its constructor and declares
 * two variables, the sellers data and a ContextHolder2 handler, whose setters subclasses
 * implement.
 */
package app.seller.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.seller.ui2.ContextHolder2;

import com.lorvilia.cyberen.models.landingpage.SellersData;

public abstract class SellersBinding extends ViewDataBinding
{
    public ContextHolder2 sellersHandler;
    public final RecyclerView sellersList;
    public SellersData sellersData;

    public SellersBinding(Object obj, View view, int i, RecyclerView recyclerView) {
        super(obj, view, i);
        this.sellersList = recyclerView;
    }

    public abstract void setSellersData(SellersData sellersData);

    public abstract void setSellersHandler(ContextHolder2 contextHolder2);
}
