package com.dorlera.model;

/**
 * Holder for one logged food entry: what was eaten, how much, its calories and the yyyy-MM-dd
 * date it was logged on.
 */
public class userfood_data {

	public void setid(int id)
	{
		this.id=id;
	}
	public String getitem()
	{
		return item;
	}
	public void setitem(String item)
	{
		this.item=item;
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
	public int getqty()
	{
		return qty;
	}
	public void setqty(int qty)
	{
		this.qty=qty;
	}
	public int getcalories()
	{
		return calories;
	}
	public void setcalories(int calories)
	{
		this.calories=calories;
	}
	public String getdate()
	{
		return date;
	}
	public void setdate(String date)
	{
		this.date=date;
	}

	int id;
	String item;
	String unit;
	String type;
	int qty;
	int calories;
	String date;
}
