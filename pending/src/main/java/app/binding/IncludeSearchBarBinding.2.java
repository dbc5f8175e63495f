// IncludeSearchBarBinding's classId 5 constructor (page indicator of me.relex circleindicator), out of the build with the screens that use it.
import me.relex.circleindicator.CircleIndicator2;

  /**
   * Always classId 5. sampleViewVehicle holds a page indicator.
   */
  public IncludeSearchBarBinding(ConstraintLayout rootView,
      MaterialCardView sliderVehicleList,
      CircleIndicator2 vehiclePageIndicator, RecyclerView vehiclePhotosList,
      TextView pollRobot) {
    this.classId = 5;
    this.rootView = rootView;
    this.statusVehicle = sliderVehicleList;
    this.sampleViewVehicle = vehiclePageIndicator;
    this.titliView = vehiclePhotosList;
    this.pollRobot = pollRobot;
  }

