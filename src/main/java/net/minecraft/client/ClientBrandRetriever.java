/*
 * Returns the fixed mod name string "QuararaMod" from one static method.
 */
package net.minecraft.client;

public class ClientBrandRetriever
{
    public static String getClientModName()
    {
        return "QuararaMod";
    }
}
