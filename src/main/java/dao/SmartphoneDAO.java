/*
 * Room data access interface for tbl_smartphone: a full listing, a row count, single-row insert,
 * update and delete, clearing the table, and filter queries by price range, RAM, company, their
 * combinations and a text search. Every filter except the search sorts by ascending price, while
 * the full listing sorts by descending price. String filters use LIKE, so callers may pass %
 * wildcards; without them the value must match whole, ignoring ASCII case.
 */
package dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.weldaren.smartphoneexpo.Smartphone;

import java.util.List;

@Dao
public interface SmartphoneDAO {
    @Query("select * from tbl_smartphone order by price desc ")
    List<Smartphone> getAllSmartphone();

    @Query("select count(1) from tbl_smartphone")
    int getSmartphoneTotalRow();

    @Delete
    int deleteSmartphone(Smartphone smartphone);

    /**
     * Returns the row id SQLite assigns to the new row.
     */
    @Insert
    long insertNewSmartphone(Smartphone smartphone);

    @Update
    int updateSmartphone(Smartphone smartphone);

    /**
     * BETWEEN includes both ends, so p1 greater than p2 yields an empty list.
     */
    @Query("select * from tbl_smartphone where price between :p1 and :p2 order by price ")
    List<Smartphone> getListSelectedPriceSmartphone(int p1,int p2);

    @Query("select * from tbl_smartphone where ram like:selectedram order by price")
    List<Smartphone> getListSelectedRAMSmartphone(String selectedram);

    @Query("select * from tbl_smartphone where company like:selectedcompany order by price ")
    List<Smartphone> getSelectedCompanySmartphone(String selectedcompany);

    /**
     * Grouping gives one entry per distinct company, in alphabetical order.
     */
    @Query("select company from tbl_smartphone group by company order by company   ")
    String[] getBrandList();

    @Query("select * from tbl_smartphone where company like:brand and price between :p1 and :p2 order by price")
    List<Smartphone> getFilterResultCompanyPrice(String brand,int p1,int p2);

    @Query("select * from tbl_smartphone where company like:brand and ram like:ram order by price")
    List<Smartphone> getFilterResultCompanyRAM(String brand,String ram);

    @Query("select * from tbl_smartphone where company like:brand and ram like:ram and price between :p1 and :p2 order by price")
    List<Smartphone> getFilterResultCompanyRAMPrice(String brand,String ram,int p1,int p2);

    @Query("select * from tbl_smartphone where ram like:ram and price between :p1 and :p2 order by price")
    List<Smartphone> getFilterResultRAMPrice(String ram,int p1,int p2);

    /**
     * Matches when either company or model fits the pattern; with no ORDER BY, row order is left
     * to SQLite.
     */
    @Query("select * from tbl_smartphone where company like :searchText or model like:searchText ")
    List<Smartphone> getFilterSearch(String searchText);

     /**
      * Returns how many rows were deleted.
      */
     @Query("DELETE FROM tbl_smartphone")
    int deleteSmartphoneTable();
}
