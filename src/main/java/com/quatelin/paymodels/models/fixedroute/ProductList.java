/*
 * Wraps the "products" JSON array as a Realm list. Its primary key is fixed at 0 by the
 * constructor and has no setter, so every new instance claims the same key.
 */
package com.quatelin.paymodels.models.fixedroute;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class ProductList extends RealmObject {

    @PrimaryKey
    int key;

    @SerializedName("products")
    RealmList<Product> products;

    public ProductList() {
        key = 0;
    }

    public RealmList<Product> getProducts() {
        return products;
    }

    public void setProducts(RealmList<Product> products) {
        this.products = products;
    }
}
