package app.community.ui3;

import community.CommunityTag;

import java.util.Comparator;

public final class ReverseCountComparator implements Comparator {
   // Descending order: the second value is compared against the first.
   @Override
   public final int compare(Object first, Object second) {
      // Only isOfficial is compared, so tags with equal flags keep no defined order between them.
      return kotlin.comparisons.ComparisonsKt.compareValues(((CommunityTag)second).isOfficial(), ((CommunityTag)first).isOfficial());
   }
}
