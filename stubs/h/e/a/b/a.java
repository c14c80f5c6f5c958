// Stands in for RxBinding3-material's item-selection observable of a BottomNavigationView under its
// R8-shortened name (MainActivity creates it directly): an Observable<MenuItem> handing each subscriber
// on to the served RxBottomNavigationView.itemSelections(view), which emits the selected item first.
package h.e.a.b;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jakewharton.rxbinding3.material.RxBottomNavigationView;

import io.reactivex.Observable;
import io.reactivex.Observer;

public final class a extends Observable<MenuItem> {
    private final BottomNavigationView view;

    public a(BottomNavigationView view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(Observer<? super MenuItem> observer) {
        RxBottomNavigationView.itemSelections(view).subscribe(observer);
    }
}
