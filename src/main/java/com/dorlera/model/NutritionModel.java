/*
 * Holds one food entry's nutrition values (id, calories, fat, carb, prot, fiber, qty) along with
 * its item name, unit, type and images string, through paired get/set accessors. No accessor
 * checks or converts its value, so numbers such as negative quantities are stored unchanged. Unset
 * int fields read as 0 and unset String fields as null.
 */
package com.dorlera.model;

/**
 * Holder for one food entry's nutrition values. Its fields are package-private, so classes in
 * com.dorlera.model can read or write them without the accessors.
 */
public class NutritionModel {

	
	public int getid()
	{
		return id;
	}
	public void setid(int id)
	{
		this.id=id;
	}
	
	public int getcalories()
	{
		return calories;
	}
	public void setcalories(int calories)
	{
		this.calories=calories;
	}
	public int getfat()
	{
		return fat;
	}
	public void setfat(int fat)
	{
		this.fat=fat;
	}
	public int getcarb()
	{
		return carb;
	}
	public void setcarb(int carb)
	{
		this.carb=carb;
	}
	public int getprot()
	{
		return prot;
	}
	public void setprot(int prot)
	{
		this.prot=prot;
	}
	public int getfiber()
	{
		return fiber;
	}
	public void setfiber(int fiber)
	{
		this.fiber=fiber;
	}
	public String getitem()
	{
		return item;
	}
	public void setitem(String item)
	{
		this.item=item;
	}
	public int getqty()
	{
		return qty;
	}
	public void setqty(int qty)
	{
		this.qty=qty;
	}
	public String getunit()
	{
		return unit;
	}
	public void setunit(String unit)
	{
		this.unit=unit;
	}
	public String gettype()
	{
		return type;
	}
	public void settype(String type)
	{
		this.type=type;
	}
	public String getimages()
	{
		return images;
	}
	public void setimages(String images)
	{
		this.images=images;
	}

	/**
	 * Stays 0 until setid is called, so a fresh instance cannot be told apart from one whose id
	 * really is 0.
	 */
	int id;
	int calories;
	int fat;
	int carb;
	int prot;
	int fiber;
	String item;
	int qty;
	String unit;
	String type;
	String images;
}
