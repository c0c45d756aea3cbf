/*
 * Stores which trophies are unlocked in a per-user binary file inside a "trophies" folder.
 * loadFile opens the file and marks a listed trophy unlocked for each matching unlocked record.
 * loadFile must run before saveFile or writeTrophy, since both use the handle it creates. saveFile
 * rewrites every trophy from the start of the file and cuts off any stale tail; I/O errors go to
 * mod.showError rather than being thrown.
 */
package be.quarara.trophies;

import be.quarara.QuararaMod;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Collection;
import java.util.Iterator;

public class TrophiesFile
{
  private QuararaMod             mod;

  private Collection<Trophy> list;

  public RandomAccessFile         trophiesFile;

  public File                     fileName;
  public File                     trophiesDir;

  public TrophiesFile(File par1File, TrophyList par2TrophyList, QuararaMod par3Mod)
  {
    trophiesDir = new File(par1File, "trophies");
    if (!trophiesDir.exists()) trophiesDir.mkdir();
    fileName = new File(trophiesDir, "trophies_" + par3Mod.clientUsername + ".lap");
    mod = par3Mod;
    list = par2TrophyList.toList();
  }

  // Each record is a size byte (id width in bits, plus one when unlocked) followed by the id
  public void loadFile()
  {
    // Even size bytes mark locked records, whose id is skipped by size/8 bytes (8, 16 and 32 skip
    // 1, 2 and 4). Odd sizes are unlocked: 9 reads a byte, 17 a short, anything else an int.
    // Loading only ever sets isUnlocked to true, and a new file is filled at once with a record
    // for each trophy.
    try
    {
      boolean newFile = !fileName.exists();
      trophiesFile = new RandomAccessFile(fileName, "rw");
      trophiesFile.seek(0L);

      while (trophiesFile.getFilePointer() < trophiesFile.length())
      {
        byte length = trophiesFile.readByte();

        if (length % 2 == 0)
        {
          trophiesFile.seek(trophiesFile.getFilePointer() + length / 8);
        }
        else
        {
          int id = 0;

          switch (length - 1)
          {
            case 8:
              id = trophiesFile.readByte();
            break;
            case 16:
              id = trophiesFile.readShort();
            break;
            default:
              id = trophiesFile.readInt();
          }

          for (Trophy trophy : list)
          {
            if (trophy.getID() == id)
            {
              trophy.isUnlocked = true;
            }
          }
        }
      }

      if (newFile) saveFile();
    }
    catch (IOException e)
    {
      mod.showError("Echec du chargement des troph\u00e9es", e);
    }
  }

  public void saveFile()
  {
    try
    {
      trophiesFile.seek(0L);
      Iterator<Trophy> iterator = list.iterator();
      while (iterator.hasNext())
      {
        Trophy trophy = iterator.next();
        writeTrophy(trophy);
      }
      // Truncates bytes left over from a longer earlier file.
      if (trophiesFile.length() > trophiesFile.getFilePointer())
      {
        trophiesFile.setLength(trophiesFile.getFilePointer());
      }
    }
    catch (IOException e)
    {
      mod.showError("Echec de la sauvegarde des troph\u00e9es", e);
    }
  }

  /**
   * Picks the narrowest width that fits the id: id 5 unlocked writes the bytes 9 and 5, and id 200
   * locked writes 16 followed by a two-byte short.
   */
  public void writeTrophy(Trophy par1Trophy)
  {
    int id = par1Trophy.getID();
    int length = id <= 127 ? 8 : id <= 32767 ? 16 : 32;
    if (par1Trophy.isUnlocked) length++;
    try
    {
      trophiesFile.writeByte(length);
      if (id <= 127)
      {
        trophiesFile.writeByte(id);
      }
      else if (id <= 32767)
      {
        trophiesFile.writeShort(id);
      }
      else
      {
        trophiesFile.writeInt(id);
      }
    }
    catch (IOException exception)
    {
      mod.showError("Echec de la sauvegarde d'un troph\u00e9e", exception);
    }
  }

}
