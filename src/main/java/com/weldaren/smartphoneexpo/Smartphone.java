/*
 * A Room entity for table tbl_smartphone: each instance is one stored phone, and Room reads and
 * writes its columns through the constructor and accessors. Implementing Serializable lets a whole
 * row travel inside an Intent extra. The two constructors share one assignment path: the wider one
 * chains to the narrower and then adds camera and display.
 */
package com.weldaren.smartphoneexpo;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;

import java.io.Serializable;

/**
 * One row of tbl_smartphone. Serializable so the adapters can pass it to phoneViewActivity.
 */
@Entity(tableName = "tbl_smartphone")
public class Smartphone implements Serializable {

    /**
     * With autoGenerate, an id left at 0 on insert is assigned by SQLite, and the DAO's insert
     * returns that new id.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String company;
    private String model;
    private int price;
    private int year;
    private String ram;
    private String storage;
    private String camera;
    private String battery;
    private String photo;
    private String display;

    public Smartphone(String company, String model, int price, int year, String ram, String storage, String photo) {
        this.company = company;
        this.model = model;
        this.price = price;
        this.year = year;
        this.ram = ram;
        this.storage = storage;
        this.photo = photo;
    }

    /**
     * Room does not use this constructor. Battery is not passed here, so it stays null until
     * setBattery is called.
     */
    @Ignore
    public Smartphone(String company, String model, int price, int year, String ram, String storage, String photo, String camera, String display) {
        this(company, model, price, year, ram, storage, photo);
        this.camera = camera;
        this.display = display;
    }

    public long getId() {
        return id;
    }

    /**
     * Update and delete match rows by this key, so an object built in code must get the stored id
     * before either call can find its row.
     */
    public void setId(long id) {
        this.id = id;
    }

    public String getCompany() {
        return company;
    }

    public String getModel() {
        return model;
    }

    public int getPrice() {
        return price;
    }

    public int getYear() {
        return year;
    }

    public String getRam() {
        return ram;
    }

    public String getStorage() {
        return storage;
    }

    public String getCamera() {
        return camera;
    }

    public void setCamera(String camera) {
        this.camera = camera;
    }

    public String getBattery() {
        return battery;
    }

    public void setBattery(String battery) {
        this.battery = battery;
    }

    public String getPhoto() {
        return photo;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }
}
